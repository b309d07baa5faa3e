/*
 * Models a serializable summary: a total, counts per awaited party or state, and the item list.
 */
package com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input with missing keys yields null counts or an empty
 * list instead of failing.
 */
@Serializable
data class Clb(
  val lastUpdatedDate: String? = null,
  val total: Int? = null,
  val numberOfFCMActionAwaited: Int? = null,
  val numberOfCustomerAwaited: Int? = null,
  val numberOfAQCMActionAwaited: Int? = null,
  val numberOfDTMActionAwaited: Int? = null,
  val numberOfRFRAwaited: Int? = null,
  val numberOfCreatedNotSent: Int? = null,
  val numberOfOthersAwaited: Int? = null,
  val numberOfInProgress: Int? = null,
  val items: List<CLBItem> = emptyList(),
)
