/*
 * Holds one comment entry for kotlinx.serialization, where every field is optional and defaults to
 * null.
 */
package com.briviza.myad.network.internal.aircraft.model

import kotlinx.serialization.Serializable

/**
 * Keys in the input must match these property names, since none is renamed.
 */
@Serializable
data class Comment(
    val date: String? = null,
    val commenter: String? = null,
    val comment: String? = null,
    val commentHtml: String? = null
)
