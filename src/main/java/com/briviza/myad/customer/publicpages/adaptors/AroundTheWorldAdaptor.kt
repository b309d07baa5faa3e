/*
 * Shows a list of around-the-world item view models in a RecyclerView, inflating one data-bound
 * row per entry. Binding assigns the entry at that position to the row's binding. The item count
 * follows the list size at the moment RecyclerView asks.
 */
package com.briviza.myad.customer.publicpages.adaptors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.briviza.myad.customer.R
import com.briviza.myad.customer.databinding.AroundTheWorldItemBinding
import com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldItemViewModel

class AroundTheWorldAdaptor(
    private val entries: ObservableArrayList<AroundTheWorldItemViewModel>
) : RecyclerView.Adapter<AroundTheWorldAdaptor.AroundTheWorldViewHolder>() {

    inner class AroundTheWorldViewHolder(
        val binding : AroundTheWorldItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AroundTheWorldViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        val binding = DataBindingUtil.inflate<AroundTheWorldItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.around_the_world_item,
            parent,
            false
        )
        return AroundTheWorldViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AroundTheWorldViewHolder, position: Int) {
        // Reused holders receive the view model of their new position here.
        holder.binding.viewModel = entries[position]
    }

    override fun getItemCount() = entries.size
}
