/*
 * Shrinks a planning timeline to the few items a general overview shows.
 * convertGeneralEventsToItems maps events to planning events and lets PlanningSharedLogic build
 * the full item list. It then keeps the items just before, at and after the current position, plus
 * the last TOT milestone, passing each through setTimeline to set its dashed before and after
 * flags. A NoTot item is kept only when no TOT milestone exists.
 */
package com.briviza.myad.aircraftgeneral.internal

import com.briviza.myad.aircraftplanning.external.MilestoneItem
import com.briviza.myad.aircraftplanning.external.MilestoneItem.InBetween
import com.briviza.myad.aircraftplanning.external.MilestoneItem.Milestone
import com.briviza.myad.aircraftplanning.external.MilestoneItem.NoTot
import com.briviza.myad.aircraftplanning.external.PlanningSharedLogic
import com.briviza.myad.datasource.external.entities.aircraftgeneral.PlanningEventGeneral
import com.briviza.myad.datasource.external.entities.toPlanningEvent

internal class GeneralLogic(
    private val planningSharedLogic: PlanningSharedLogic
) {
    /**
     * Sets the timeline before/after flags of a milestone depending on its position relative to the current position and TOT
     */
    private fun setTimeline(timeline: MilestoneItem, index: Int, beforeIndex: Int, afterIndex: Int, totIndex: Int, currentPosition: Int, eventsCount: Int): MilestoneItem {
        // Only Milestone items carry the flags; any other item is returned unchanged.
        if (timeline !is Milestone) return timeline
        // With 8 items, current at 4 and TOT at 7, index 3 gets a dashed before line because TOT
        // is not at index 2, and index 5 gets a dashed after line because TOT is not at index 6.
        var isCurrentTimelineToDisplay = ((index == beforeIndex
                && beforeIndex - 1 != totIndex)
        || (index == totIndex
                && afterIndex + 1 != totIndex
                && beforeIndex == currentPosition
                && index + 1 != currentPosition))
        val isNextTimelineToDisplay = (index == afterIndex
                && afterIndex + 1 != totIndex)
                || (index == totIndex
                && beforeIndex - 1 != totIndex
                && afterIndex == eventsCount -1
                && totIndex + 1 != eventsCount -1
                && index + 1 != currentPosition)

        // Returns a copy, so the list built by PlanningSharedLogic is left as it was.
        return timeline.copy(
            isTimelineBeforeDashed = isCurrentTimelineToDisplay,
            isTimelineAfterDashed  = isNextTimelineToDisplay
        )
    }

    /**
    * Converts general events to milestone items, keeping only those around the current position and the TOT milestone
     */
    fun convertGeneralEventsToItems(events: List<PlanningEventGeneral>, planningEventHideMessage: String?): List<MilestoneItem> {

        val planningEvents =events.map { it.toPlanningEvent() }
        val timeline: MutableList<MilestoneItem> = planningSharedLogic
            .convertPlanningEventsToItems(planningEvents, "", planningEventHideMessage!!).toMutableList()
        var displayedTimeline: MutableList<MilestoneItem> = mutableListOf()
        // If no item is current this is -1, so afterIndex is 0 and the first item is kept
        // alongside the TOT milestone.
        val currentPosition = timeline.indexOfFirst { it is InBetween || (it  is Milestone && it.isCurrentPosition) }
        val beforeIndex = currentPosition -1
        val afterIndex =  currentPosition + 1
        val totIndex = timeline.indexOfLast { it is Milestone && it.title == "TOT" } // Index of the last TOT milestone
        timeline.forEachIndexed { index, item ->
            //Add no tot
            if(item is NoTot && totIndex == -1){
                displayedTimeline.add(item)
            } else if (index == beforeIndex
                ||index == currentPosition
                || index == afterIndex
                ||index == totIndex){
                val updatedItem = setTimeline(item, index, beforeIndex, afterIndex, totIndex, currentPosition, timeline.size)
                displayedTimeline.add(updatedItem)
            }
        }

        return displayedTimeline
    }
}
