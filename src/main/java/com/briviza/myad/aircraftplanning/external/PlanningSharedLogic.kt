/*
 * Converts a possibly null list of planning events into milestone items, using two caller-supplied
 * messages.
 */
package com.briviza.myad.aircraftplanning.external

import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningEvent

interface PlanningSharedLogic {
    fun convertPlanningEventsToItems(
        planningEvents: List<PlanningEvent>?,
        truncateMessage: String,
        planningEventHideMessage: String
    ): MutableList<MilestoneItem>
}
