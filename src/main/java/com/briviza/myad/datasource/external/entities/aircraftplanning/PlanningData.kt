/*
 * Describes aircraft planning data decoded with kotlinx.serialization, where an absent truncate
 * message or event list becomes null or an empty list.
 */
package com.briviza.myad.datasource.external.entities.aircraftplanning

import kotlinx.serialization.Serializable

@Serializable
data class PlanningData(
    val id: String,
    val apiCallUpdateDate: String,
    val planningEventHideMessage: String?,
    val planningEventTruncateMessage: String? = null,
    val planningEvents : List<PlanningEvent> = emptyList(),
)
