/*
 * A base adapter for detail rows, whose subclass decides for each position which layout to
 * inflate. The view type returned by the subclass goes straight to the inflater as a layout
 * resource. Each row is then bound through its holder from the stored list.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal.adaptors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class DetailRecyclerViewAdapter<T> :
    RecyclerView.Adapter<TechnicalStatusItemViewHolder<T>>() {
    private var itemList: List<T> = emptyList()
    /**
     * Keeps a reference to the given list rather than a copy, and redraws all rows.
     */
    fun setItem(list: List<T>) {
        itemList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TechnicalStatusItemViewHolder<T> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType, parent, false
        )
        return TechnicalStatusItemViewHolder<T>(binding)
    }

    override fun onBindViewHolder(holder: TechnicalStatusItemViewHolder<T>, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    // The view type is the layout resource inflated for the item
    abstract override fun getItemViewType(position: Int): Int
}
