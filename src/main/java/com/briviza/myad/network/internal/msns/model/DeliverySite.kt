/*
 * A delivery site decoded from JSON; decoding fails when id or name is absent.
 */
package com.briviza.myad.network.internal.msns.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliverySite(
    val id: String,
    val name: String,
)
