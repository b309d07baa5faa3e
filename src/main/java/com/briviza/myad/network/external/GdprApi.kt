/*
 * Declares GDPR validation against a version string, reporting only success or failure.
 */
package com.briviza.myad.network.external

import io.reactivex.rxjava3.core.Observable

interface GdprApi {
    fun validateGdpr(version: String): Observable<Result<Unit>>
}
