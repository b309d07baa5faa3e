/*
 * Holds a serializable summary of counts, a last-updated date and CLBItem entries.
 */
package com.briviza.myad.network.internal.aircraft.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates absent keys: counts and date become null,
 * items an empty list.
 */
@Serializable
data class Clb(
    val lastUpdatedDate: String? = null,
    val total: Int? = null,
    val numberOfFCMActionAwaited: Int? = null,
    val numberOfCustomerAwaited: Int? = null,
    val numberOfAQCMActionAwaited:Int? = null,
    val numberOfDTMActionAwaited:Int? = null,
    val numberOfRFRAwaited: Int? = null,
    val numberOfCreatedNotSent: Int? = null,
    val numberOfOthersAwaited: Int? = null,
    val numberOfInProgress: Int? = null,
    val items: List<CLBItem> = emptyList()
)
