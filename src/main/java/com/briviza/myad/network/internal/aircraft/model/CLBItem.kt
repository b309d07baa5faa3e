/*
 * Holds one item record decoded with kotlinx.serialization, mapping several snake_case JSON keys
 * onto differently named properties.
 */
package com.briviza.myad.network.internal.aircraft.model

import kotlinx.serialization.Serializable

/**
 * Each property is nullable and defaults to null, so an object missing any key still decodes; the
 * dates and status stay as raw strings.
 */
@Serializable
data class CLBItem(
    @kotlinx.serialization.SerialName("reference") val itemRef: String? = null,
    val description: String? = null,
    val location: String? = null,
    @kotlinx.serialization.SerialName("category") val classification: String? = null,
    val area: String? = null,
    @kotlinx.serialization.SerialName("last_update_date") val lastUpdatedDate: String? = null,
    @kotlinx.serialization.SerialName("creation_date") val creationDate: String? = null,
    val status: String? = null
)
