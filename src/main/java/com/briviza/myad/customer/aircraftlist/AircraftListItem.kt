/*
 * Wraps a FullMsn for the aircraft list. It copies the nested msn fields once at construction and
 * builds each row's owner/operator label.
 */
package com.briviza.myad.customer.aircraftlist

import com.briviza.myad.datasource.external.entities.msns.FullMsn

data class AircraftListItem(private val fullMsn: FullMsn) {
    val id = fullMsn.msn.id
    val msn = fullMsn.msn.msn
    val serie = fullMsn.msn.serie
    val icaoOwner = fullMsn.msn.icaoOwner
    val icaoOperator = fullMsn.msn.icaoOperator

    /**
     * True when either ICAO code is null or blank, so an incomplete pair is never shown.
     */
    val ownerOperatorInvisibility: Boolean
        get() = icaoOwner.isNullOrBlank() || icaoOperator.isNullOrBlank()

    fun getDisplayOwnerOperator() = if (ownerOperatorInvisibility) "FAK / FAK" else icaoOwner + " / " + icaoOperator
}
