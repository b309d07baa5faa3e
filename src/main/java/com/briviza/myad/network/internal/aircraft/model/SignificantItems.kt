/*
 * Carries a serializable summary of significant items: risk-level counts, a last-updated string, a
 * total and the items.
 */
package com.briviza.myad.network.internal.aircraft.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode as null, or as an empty list for items.
 */
@Serializable
data class SignificantItems(
    val lastUpdatedDate: String? = null,
    val numberOfRiskHigh: Int? = null,
    val numberOfRiskMedium: Int? = null,
    val numberOfRiskLow: Int? = null,
    val numberOfNoRisk: Int? = null,
    val items: List<SignificantItem> = emptyList(),
    val total: Int? = null
)
