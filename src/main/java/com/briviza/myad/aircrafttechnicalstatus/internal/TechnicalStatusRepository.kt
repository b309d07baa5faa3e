/*
 * Passes the aircraft id straight to the DAO and returns its Observable unchanged, so threading
 * and emission count are whatever the DAO provides.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

import com.briviza.myad.datasource.external.daos.AircraftTechnicalStatusDao
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TechnicalStatusData
import io.reactivex.rxjava3.core.Observable

class TechnicalStatusRepository (private val technicalStatusDao: AircraftTechnicalStatusDao){

    fun getTechnicalStatusData(aircraftId: String) : Observable<TechnicalStatusData> =
        technicalStatusDao.getTechnicalStatusDataById(aircraftId)
}
