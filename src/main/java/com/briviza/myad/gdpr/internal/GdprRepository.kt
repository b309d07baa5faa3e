/*
 * Sends a fixed consent version to the validation API and returns that API's Result stream
 * (progress, success or failure) unchanged.
 */
package com.briviza.myad.gdpr.internal

import com.briviza.myad.network.external.GdprApi
import com.briviza.myad.network.external.Result
import io.reactivex.rxjava3.core.Observable
import kotlin.Unit

class GdprRepository(private val gdprApi: GdprApi) {

    fun validateGdpr(): Observable<Result<Unit>> {
        return getGdprVersion()
            .flatMap { gdprApi.validateGdpr(it) }
    }

    /**
     * This same literal is checked in GdprUtilsInternal and shown by GdprViewModelInternal, so all
     * three must change together.
     */
    private fun getGdprVersion(): Observable<String> = Observable.just("1.1.0")

}
