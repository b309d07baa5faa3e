package com.briviza.myad.network.internal.aircraft.model

import kotlinx.serialization.Serializable

/**
 * API contract model for a significant-item entry in the aircraft
 * significant-item set.
 *
 * `status` is a raw `String?` at this layer.
 */
@Serializable
data class SignificantItem(
    val order: Int? = null,
    val headline: String? = null,
    val description: String? = null,
    val descriptionHTML: String? = null,
    val risk: String? = null,
    val actionOwner: String? = null,
    val lastUpdatedDate: String? = null,
    val dueDate: String? = null,
    val impactedMilestone: String? = null,
    val status: String? = null,
)
