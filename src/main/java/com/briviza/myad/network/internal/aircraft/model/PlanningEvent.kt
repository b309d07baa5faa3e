package com.briviza.myad.network.internal.aircraft.model

import kotlinx.serialization.Serializable

/**
 * One planning milestone; dates are epoch seconds as strings, absent keys decode as null.
 */
@Serializable
data class PlanningEvent(
    val name: String? = null,
    val longName: String? = null,
    val location: String? = null,
    val priority: String? = null,
    val risk: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val milestoneComment: Comment? = null
)
