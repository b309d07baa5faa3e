package com.briviza.myad.aircraftplanning.internal

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import com.briviza.myad.aircraftplanning.R
import com.briviza.myad.aircraftplanning.external.MilestoneItem

import kotlin.math.max

@BindingAdapter("planningWithHeader")
fun setPlanningAdapterWithHeader(recyclerView: RecyclerView, entries: ObservableArrayList<MilestoneItem>) {
    val milestones = entries.toMutableList()
    // The header is inserted before the plane is searched for, so the found index already counts
    // the header row.
    milestones.add(0, MilestoneItem.Header)
    // With no plane icon, -1 is clamped to 0 and the list scrolls to the top.
    val currentPosition = max(0, getCurrentPositionIndex(milestones))
    if (recyclerView.adapter == null) {
        recyclerView.adapter = MilestonesAdapter()
    }
    (recyclerView.adapter as MilestonesAdapter).submitList(milestones.map { it.copy() }) {
        // Sized with the header included, because the adapter reads fold state by adapter
        // position. Every new list collapses all comments, once it is the list shown.
        (recyclerView.adapter as MilestonesAdapter).resetFoldLogic(milestones.size)
        // Runs in the commit callback, so the target position exists in the adapter when scrolling
        // starts.
        recyclerView.smoothScrollToPosition(currentPosition)
    }
}

@BindingAdapter("planning")
fun setPlanningAdapter(recyclerView: RecyclerView, entries: ObservableArrayList<MilestoneItem>) {
    if (recyclerView.adapter == null) {
        recyclerView.adapter = MilestonesAdapter()
    }
    (recyclerView.adapter as MilestonesAdapter).submitList(entries.map { it.copy() }) {
        // No header here, so the fold state has exactly one slot per entry.
        (recyclerView.adapter as MilestonesAdapter).resetFoldLogic(entries.size)
    }
}

// The current position is the first item showing the plane icon, or -1 if none does.
fun getCurrentPositionIndex(data: List<MilestoneItem>): Int {
    data.forEachIndexed  { index, milestoneElement ->
        val currentLocation = if (milestoneElement is MilestoneItem.Milestone) {
            milestoneElement.milestoneIcon
        } else if (milestoneElement is MilestoneItem.InBetween) {
            milestoneElement.icon
        } else null
        if (currentLocation == R.drawable.ic_plane) return index
    }
    return -1
}
