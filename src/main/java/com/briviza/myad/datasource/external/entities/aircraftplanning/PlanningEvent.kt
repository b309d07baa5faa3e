package com.briviza.myad.datasource.external.entities.aircraftplanning

import kotlinx.serialization.Serializable

/**
 * One planning milestone, stored as JSON inside PlanningData. Dates are database strings; absent
 * fields decode as null.
 */
@Serializable
data class PlanningEvent(
    val name: String? = null,
    val longName: String? = null,
    val location: String? = null,
    val priority: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val risk: String? = null,
    val milestoneComment: Comment? = null,
    val phaseType: String? = null,
    val scsCode: String? = null,
    val secondScsCode: String? = null,
    val aircraftStatus: String? = null,
)
