/*
 * Shows a section's counter grid, one cell for each counter item, and binds every cell through the
 * grid cell layout with the item as its view model. The list comes through updateEntries rather
 * than the constructor, so it must be set before the RecyclerView asks for the item count. The
 * grid binding adapter sets it before every notify.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal.adaptors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.briviza.myad.aircrafttechnicalstatus.R
import com.briviza.myad.aircrafttechnicalstatus.databinding.GridCounterItemsBinding
import com.briviza.myad.aircrafttechnicalstatus.internal.GridCounterItem

/**
 * Adapter for the counter grid items of a section
 */
class TechnicalStatusCounterGridAdaptor :
    RecyclerView.Adapter<TechnicalStatusCounterGridAdaptor.TechnicalStatusViewHolder>() {
    inner class TechnicalStatusViewHolder(val binding: GridCounterItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Stays uninitialised until updateEntries runs, and any read before that throws.
     */
    private lateinit var entries: List<GridCounterItem>
    override fun onBindViewHolder(holder: TechnicalStatusViewHolder, position: Int) {
        val binding = holder.binding
        binding.viewModel = entries[position]
    }

    override fun getItemCount() = entries.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechnicalStatusViewHolder {
        val binding = DataBindingUtil.inflate<GridCounterItemsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.grid_counter_items, parent, false
        )
        return TechnicalStatusViewHolder(binding)
    }

    fun updateEntries(entries: List<GridCounterItem>) {
        this.entries = entries
    }

}
