/*
 * Contract for loading a single aircraft from the network by its id.
 */
package com.briviza.myad.network.internal.aircraft

import com.briviza.myad.network.external.Result
import com.briviza.myad.network.internal.aircraft.model.Aircraft
import io.reactivex.rxjava3.core.Single

interface AircraftNetworkDataSource {
    /**
     * The Single emits once, with a Result that wraps the Aircraft.
     */
    fun getAircraft(id: String) : Single<Result<Aircraft>>
}
