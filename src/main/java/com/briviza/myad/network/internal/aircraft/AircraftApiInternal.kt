/*
 * Implements AircraftApi by passing aircraft fetches to AircraftLogic.
 */
package com.briviza.myad.network.internal.aircraft

import com.briviza.myad.network.external.AircraftApi
import com.briviza.myad.network.external.Result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class AircraftApiInternal(
    private val aircraftLogic: AircraftLogic
) : AircraftApi {

    /**
     * subscribeOn runs the fetch-and-save work on RxJava's IO scheduler once subscribed.
     */
    override fun getAircraft(id: String): Observable<Result<Unit>> =
        aircraftLogic.fetchAircraftAndSave(id)
            .subscribeOn(Schedulers.io())
}
