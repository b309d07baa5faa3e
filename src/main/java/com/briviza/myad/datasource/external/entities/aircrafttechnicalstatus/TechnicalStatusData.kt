/*
 * Serializable record with a required id and update-date string plus three optional sections that
 * default to null when absent during decoding.
 */
package com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus

import kotlinx.serialization.Serializable

@Serializable
data class TechnicalStatusData(
	val id: String,
	val apiCallUpdateDate: String,
	val significantItems: SignificantItems? = null,
	val clb: Clb? = null,
	val tlb: Tlb? = null
)
