/*
 * Serializable planning event whose name, start and end dates and risk are nullable strings, each
 * null when missing from input.
 */
package com.briviza.myad.datasource.external.entities.aircraftgeneral

import kotlinx.serialization.Serializable

@Serializable
data class PlanningEventGeneral(
    val name: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val risk: String? = null
)
