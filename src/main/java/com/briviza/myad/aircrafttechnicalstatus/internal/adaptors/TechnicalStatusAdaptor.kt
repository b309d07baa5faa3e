/*
 * Shows one row for each technical status section, and every row inflates the same section layout
 * with its section item as the binding's view model. The count and the rows are read live from the
 * list passed in at construction, which is the same list the section binding adapter was given.
 * The adapter registers no listener on that list, so changes appear only after a notify call.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal.adaptors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.briviza.myad.aircrafttechnicalstatus.R
import com.briviza.myad.aircrafttechnicalstatus.databinding.TechnicalStatusCustomComponentBinding
import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusSectionItem

/**
 * Adaptors are exposed to [RecyclerView.Adapter]
 *
 * These adaptors sets Section , Top head here inside each item we have
 *  List with details or Count(Grids)
 */
class TechnicalStatusAdaptor(
    private val entries: ObservableArrayList<TechnicalStatusSectionItem>
) :
    RecyclerView.Adapter<TechnicalStatusAdaptor.TechnicalStatusViewHolder>() {
    inner class TechnicalStatusViewHolder(val binding: TechnicalStatusCustomComponentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TechnicalStatusViewHolder, position: Int) {
        val binding = holder.binding
        /**
         * Setting the view model rebinds a recycled holder to the section at this position.
         */
        binding.viewModel = entries[position]
    }

    override fun getItemCount() = entries.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechnicalStatusViewHolder {
        val binding = DataBindingUtil.inflate<TechnicalStatusCustomComponentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.technical_status_custom_component, parent, false
        )
        return TechnicalStatusViewHolder(binding)
    }

}
