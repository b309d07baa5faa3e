/*
 * Serializable comment record. Every field defaults to null, so JSON with missing keys still
 * decodes.
 */
package com.briviza.myad.datasource.external.entities.aircraftgeneral

import kotlinx.serialization.Serializable

@Serializable
data class Comment (
    val date: String? = null,
    val commenter: String? = null,
    val comment: String? = null,
    val commentHtml: String? = null
)
