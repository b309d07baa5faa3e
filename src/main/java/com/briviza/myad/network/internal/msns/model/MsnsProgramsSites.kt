/*
 * One serializable payload of sites, programs and msns; absent deliverySites or programs decode as
 * empty lists, while msns must be present.
 */
package com.briviza.myad.network.internal.msns.model

import kotlinx.serialization.Serializable

@Serializable
data class MsnsProgramsSites (
    val deliverySites: List<DeliverySite> = emptyList(),
    val programs: List<Program> = emptyList(),
    val msns: List<Msn>,
)
