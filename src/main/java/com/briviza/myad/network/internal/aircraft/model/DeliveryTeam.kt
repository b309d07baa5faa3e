/*
 * Serializable record of one person's contact details, role, ordering value and main flag; every
 * property is optional.
 */
package com.briviza.myad.network.internal.aircraft.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding input that omits a field gives null instead of a
 * missing-field error.
 */
@Serializable
data class DeliveryTeam(
    val email: String? = null,
    val main: Boolean? = null,
    val name: String? = null,
    val order: Int? = null,
    val phone: String? = null,
    val photo: String? = null,
    val role: String? = null,
)
