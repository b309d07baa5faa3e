/*
 * Backs the page chip row. Each item inflates one chip whose background depends on its selection
 * flag. setPageListItems swaps in a new list and asks the RecyclerView to redraw every row.
 */
package com.briviza.myad.core.ui.pagecontrol

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briviza.myad.core.R
import com.briviza.myad.core.databinding.ItemPageControllerBinding

class PageControllerListingAdapter constructor(
        private var pageControllerItemList: List<PageControllerItem>
) : RecyclerView.Adapter<PageControllerListingAdapter.ItemPageControllerHolder>() {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ItemPageControllerHolder {
        // attachToParent is false because the RecyclerView attaches holder views itself.
        val binding: ItemPageControllerBinding = ItemPageControllerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemPageControllerHolder(binding)
    }

    override fun onBindViewHolder(
            holder: ItemPageControllerHolder,
            position: Int
    ) {
        holder.bind(pageControllerItemList[position])
    }

    override fun getItemCount(): Int {
        return pageControllerItemList.size
    }

    inner class ItemPageControllerHolder(
            val binding: ItemPageControllerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PageControllerItem) {
            // Both branches assign a background, so a recycled holder never keeps the previous
            // chip's look.
            binding.pageChip.background =
                    if (item.isSelected) binding.root.context.getDrawable(
                            R.drawable.shape_selected_rounded_page_controller_item
                    ) else binding.root.context.getDrawable(R.drawable.shape_rounded_page_controller_item)
        }
    }

    /**
     * Stores the given list reference. notifyDataSetChanged rebinds all rows because there is no
     * diffing.
     */
    fun setPageListItems(pageControllerItemList: List<PageControllerItem>) {
        this.pageControllerItemList = pageControllerItemList
        notifyDataSetChanged()
    }
}
