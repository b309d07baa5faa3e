/*
 * Declares fetching MSNs and saving them locally, reporting only success or failure.
 */
package com.briviza.myad.network.external

import io.reactivex.rxjava3.core.Observable

interface MsnsApi {
    fun fetchMsnsAndSaveInDatabase(): Observable<Result<Unit>>
}
