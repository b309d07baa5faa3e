/*
 * Carries one item as a kotlinx-serializable data record of five optional string fields.
 */
package com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any of these keys is absent from the input.
 */
@Serializable
data class TLBItem(
    val itemRef: String? = null,
    val description: String? = null,
    val category: String? = null,
    val lastUpdatedDate: String? = null,
    val status: String? = null
)
