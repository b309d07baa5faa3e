/*
 * Holds a serializable summary of log entry counts by status, plus the entries themselves.
 */
package com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus

import kotlinx.serialization.Serializable

/**
 * Missing counts decode as null, but missing items decode as an empty list, so only the counts
 * need null checks.
 */
@Serializable
data class Tlb(
    val lastUpdatedDate: String? = null,
    val total: Int? = null,
    val numberOfOpen: Int? = null,
    val numberOfOnHIL: Int? = null,
    val numberOfCompleted: Int? = null,
    val numberOfInProgress: Int? = null,
    val items: List<TLBItem> = emptyList()
)
