/*
 * Plain data holder; each field stays a raw, unparsed string.
 */
package com.briviza.myad.network.internal.aircraft.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent keys decode without error.
 */
@Serializable
data class TLBItem(
    val itemRef: String? = null,
    val description: String? = null,
    val category: String? = null,
    val lastUpdatedDate: String? = null,
    val status: String? = null,
)
