/*
 * Holds a serializable summary of item counts by status, alongside the items themselves.
 */
package com.briviza.myad.network.internal.aircraft.model

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to defaults: null for the date and counts, an empty list for items.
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
