/*
 * Holds one significant item of an aircraft's technical status as a serializable record, with each
 * field optional.
 */
package com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus

import kotlinx.serialization.Serializable

/**
 * Dates, risk and status are kept as unparsed strings, and a key missing from the input decodes to
 * its null default.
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
    val status: String? = null
)
