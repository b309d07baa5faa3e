/*
 * Holds one aircraft record as decoded by kotlinx.serialization, with its identifiers, parties,
 * planning events, comments and nested logbook sections.
 */
package com.briviza.myad.network.internal.aircraft.model

import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; a missing key for any other property takes its default, null
 * or an empty list, so partial payloads still decode.
 */
@Serializable
data class Aircraft(
    val id: String,
    val serie: String? = null,
    val msn: String? = null,
    val deliveryCenter: String? = null,
    val owner: String? = null,
    val operator: String? = null,
    val icaoOperator: String? = null,
    val icaoOwner: String? = null,
    val planningEventTruncateMessage: String? = null,
    val fcm: String? = null,
    val fcmLeader: String? = null,
    val lastKnownPosition: String? = null,
    val planningEventHideMessage: String? = null,
    val planningEvents: List<PlanningEvent> = emptyList(),
    val generalComment: Comment? = null,
    val occStatus: Comment? = null,
    val significantItems: SignificantItems? = null,
    val clb: Clb? = null,
    val tlb: Tlb? = null,
    val deliveryTeam: List<DeliveryTeam> = emptyList()
)
