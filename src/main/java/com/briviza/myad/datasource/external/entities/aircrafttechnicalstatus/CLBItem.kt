/*
 * Carries one CLBItem record as a serializable value of eight nullable text fields.
 */
package com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so kotlinx.serialization decodes input that omits any key; dates
 * stay unparsed strings.
 */
@Serializable
data class CLBItem(
    val itemRef: String? = null,
    val description: String? = null,
    val location: String? = null,
    val classification: String? = null,
    val area: String? = null,
    val lastUpdatedDate: String? = null,
    val creationDate: String? = null,
    val status: String? = null
)
