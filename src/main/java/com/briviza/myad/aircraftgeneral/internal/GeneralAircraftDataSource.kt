/*
 * Declares one way to fetch an aircraft's general data by id, as an Observable that may emit null.
 */
package com.briviza.myad.aircraftgeneral.internal

import com.briviza.myad.datasource.external.entities.aircraftgeneral.AircraftGeneralData

import io.reactivex.rxjava3.core.Observable

interface GeneralAircraftDataSource {
    fun getAircraftGeneralData(aircraftId: String): Observable<AircraftGeneralData?>
}
