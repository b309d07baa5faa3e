/*
 * Hands aircraft general data requests straight to the DAO, adding no caching or mapping, so
 * callers get the DAO's own Observable.
 */
package com.briviza.myad.aircraftgeneral.internal

import com.briviza.myad.datasource.external.daos.AircraftGeneralDao
import com.briviza.myad.datasource.external.entities.aircraftgeneral.AircraftGeneralData

import io.reactivex.rxjava3.core.Observable

class GeneralRepository(
    private val generalDao: AircraftGeneralDao
) {
    fun getAircraftGeneralData(aircraftId: String): Observable<AircraftGeneralData> {
        return generalDao.getAircraftGeneralDataById(aircraftId)
    }
}
