/*
 * Serializable comment record whose date, commenter, comment and commentHtml fields are nullable
 * strings, each null when missing from input.
 */
package com.briviza.myad.datasource.external.entities.aircraftplanning

import kotlinx.serialization.Serializable

@Serializable
data class Comment(
    val date: String? = null,
    val commenter: String? = null,
    val comment: String? = null,
    val commentHtml: String? = null
)
