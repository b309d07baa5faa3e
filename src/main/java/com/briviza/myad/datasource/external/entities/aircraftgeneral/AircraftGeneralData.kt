/*
 * Holds one aircraft's general record, decoded through kotlinx.serialization, with delivery team,
 * planning events and comments nested in it.
 */
package com.briviza.myad.datasource.external.entities.aircraftgeneral

import kotlinx.serialization.Serializable

/**
 * When decoding, id and apiCallUpdateDate must be present or decoding fails; any other missing key
 * falls back to its default, an empty list or null.
 */
@Serializable
data class AircraftGeneralData(
    val id: String,
    val apiCallUpdateDate: String,
    val deliveryTeam: List<DeliveryTeamMember> = emptyList(),
    val deliveryCenter: String? = null,
    val owner: String? = null,
    val operator: String? = null,
    val planningEventHideMessage: String? = null,
    val planningEvents: List<PlanningEventGeneral> = emptyList(),
    val icaoOperator: String? = null,
    val icaoOwner: String? = null,
    val fcmLeader: String? = null,
    val fcm: String? = null,
    val lastKnownPosition: String? = null,
    val generalComment: Comment? = null,
    val occStatus: Comment? = null
)
