/*
 * Describes one delivery team member as a serializable value whose fields may all be absent.
 */
package com.briviza.myad.datasource.external.entities.aircraftgeneral

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input that lacks a key still decodes instead of failing.
 */
@Serializable
data class DeliveryTeamMember(
    val email: String? = null,
    val main: Boolean? = null,
    val name: String? = null,
    val order: Int? = null,
    val phone: String? = null,
    val photo: String? = null,
    val role: String? = null
)
