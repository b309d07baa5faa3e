/*
 * Holds a serializable list of significant items with per-risk-level counts, a total and a
 * last-updated date string.
 */
package com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing fields; absent counts stay null
 * rather than zero.
 */
@Serializable
data class SignificantItems(
    val items: List<SignificantItem> = emptyList(),
    val lastUpdatedDate: String? = null,
    val numberOfRiskHigh: Int? = null,
    val numberOfRiskMedium: Int? = null,
    val numberOfRiskLow: Int? = null,
    val numberOfNoRisk: Int? = null,
    val total: Int? = null
)
