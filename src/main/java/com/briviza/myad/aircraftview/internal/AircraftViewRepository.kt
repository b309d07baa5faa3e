/*
 * Passes calls straight through to two sources: fetchAircraft asks the API for an aircraft and
 * yields only a Unit result, so the screen's data comes from the DAO stream that
 * getAircraftViewData returns.
 */
package com.briviza.myad.aircraftview.internal

import com.briviza.myad.datasource.external.daos.AircraftViewDao
import com.briviza.myad.datasource.external.entities.aircraftview.AircraftViewData
import com.briviza.myad.network.external.AircraftApi
import com.briviza.myad.network.external.Result

import io.reactivex.rxjava3.core.Observable

internal class AircraftViewRepository(
    private val aircraftViewDao: AircraftViewDao,
    private val aircraftApi: AircraftApi,
) {

    fun fetchAircraft(id: String): Observable<Result<Unit>> = aircraftApi.getAircraft(id)

    fun getAircraftViewData(id: String): Observable<AircraftViewData> =
        aircraftViewDao.getAircraftViewDataById(id)
}
