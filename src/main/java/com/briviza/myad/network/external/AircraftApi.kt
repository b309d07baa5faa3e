/*
 * Declares a lookup of aircraft by id that reports only success or failure.
 */
package com.briviza.myad.network.external

import io.reactivex.rxjava3.core.Observable

interface AircraftApi {
    fun getAircraft(id: String): Observable<Result<Unit>>
}
