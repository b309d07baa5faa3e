/*
 * Exposes GDPR validation to callers by delegating to GdprLogic and moving the subscription onto
 * the RxJava io scheduler.
 */
package com.briviza.myad.network.internal.gdpr

import com.briviza.myad.network.external.GdprApi
import com.briviza.myad.network.external.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class GdprApiInternal(private val gdprLogic: GdprLogic) : GdprApi {
    /**
     * The blocking POST then runs on an io thread, not the caller's.
     */
    override fun validateGdpr(version: String): Observable<Result<Unit>> =
        gdprLogic.validateGdprAndSaveVersion(version).subscribeOn(Schedulers.io())
}
