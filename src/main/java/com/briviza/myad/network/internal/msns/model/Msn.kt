/*
 * Holds one record of identifier, serial and site strings plus optional owner and operator fields,
 * serializable with kotlinx.serialization.
 */
package com.briviza.myad.network.internal.msns.model

import kotlinx.serialization.Serializable

/**
 * The four nullable fields default to null, so they may be omitted when constructing or decoding
 * an instance.
 */
@Serializable
data class Msn(
    val id: String,
    val programId: String,
    val deliverySiteId: String,
    val msn: String,
    val serie: String,
    val site: String,

    val owner: String? = null,
    val operator: String? = null,
    val icaoOwner: String? = null,
    val icaoOperator: String? = null,
)
