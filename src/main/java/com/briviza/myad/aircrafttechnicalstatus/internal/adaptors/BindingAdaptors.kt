/*
 * Connects RecyclerViews to their adapters from layout binding attributes. Each function creates
 * an adapter only when the RecyclerView has none, and reuses it on later bindings. The detail and
 * section adapters keep the list from the first binding, so later calls only notify them to redraw
 * that list. The grid adapter is given the incoming list on every call before it is notified.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal.adaptors

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.briviza.myad.aircrafttechnicalstatus.R
import com.briviza.myad.aircrafttechnicalstatus.internal.GridCounterItem
import com.briviza.myad.aircrafttechnicalstatus.internal.SimpleItemDecoration
import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusSectionItem
import com.briviza.myad.core.ui.MarginItemDecoration

/**
 * Chooses one row layout for the whole list from screenType, since the view type is the layout
 * resource; for example, TLB makes every position inflate tlb_detail_item.
 */
@BindingAdapter(value = ["screenType", "entries"], requireAll = true)
fun <T> technicalStatusItemDetail(
    recyclerView: RecyclerView,
    screenType: ScreenType,
    entries: ObservableArrayList<T>
) {

    if (recyclerView.adapter == null) {
        val detailRecyclerViewAdapter = object : DetailRecyclerViewAdapter<T>() {
            override fun getItemViewType(position: Int): Int {
                return when (screenType) {
                    ScreenType.CLB -> R.layout.clb_item_detail_item
                    ScreenType.TLB -> R.layout.tlb_detail_item
                    ScreenType.SIGNIFICANT -> R.layout.significant_item_detail_item
                }
            }

        }
        detailRecyclerViewAdapter.setItem(entries)
        recyclerView.adapter = detailRecyclerViewAdapter
    } else {
        recyclerView.adapter?.notifyDataSetChanged()
    }
}

@BindingAdapter(value = ["technicalstatus"])
fun technicalStatusEntries(
    recyclerView: RecyclerView,
    entries: ObservableArrayList<TechnicalStatusSectionItem>
) {
    if (recyclerView.adapter == null) {
        recyclerView.adapter = TechnicalStatusAdaptor(entries)
        // The decoration is added only on the first binding, so rebinding does not stack
        // decorations.
        recyclerView.addItemDecoration(
            SimpleItemDecoration(R.drawable.decoration_item, recyclerView.context)
        )
    } else {
        recyclerView.adapter?.notifyDataSetChanged()
    }
}

@BindingAdapter("tecstatusitemgrids")
fun technicalStatusGridEntries(recyclerView: RecyclerView, entries: List<GridCounterItem>) {
    if (recyclerView.adapter == null) {
        recyclerView.adapter = TechnicalStatusCounterGridAdaptor()
        recyclerView.addItemDecoration(
            MarginItemDecoration(
                recyclerView.context.resources.getDimensionPixelSize(R.dimen.grid_2),
                3
            )
        )
    }
    (recyclerView.adapter as TechnicalStatusCounterGridAdaptor).updateEntries(entries)
    // Runs on every call, the first one included, after the new list is stored.
    recyclerView.adapter!!.notifyDataSetChanged()
}
