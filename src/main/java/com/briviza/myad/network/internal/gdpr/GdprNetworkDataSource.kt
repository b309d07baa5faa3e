/*
 * Defines the contract for posting a GDPR version and passes the three interceptors on to
 * NetworkDataSourceBase. GdprLogic depends only on this abstract type, and GdprDataSourceInternal
 * provides the ktor implementation.
 */
package com.briviza.myad.network.internal.gdpr

import com.briviza.myad.network.external.Result
import com.briviza.myad.network.internal.NetworkDataSourceBase
import com.briviza.myad.network.internal.myat.AuthenticationInterceptor
import com.briviza.myad.network.internal.myat.MaintenanceModeInterceptor
import com.briviza.myad.network.internal.myat.VersionCheckInterceptor
import io.reactivex.rxjava3.core.Single

internal abstract class GdprNetworkDataSource(
    authenticationInterceptor: AuthenticationInterceptor,
    versionCheckInterceptor: VersionCheckInterceptor,
    maintenanceModeInterceptor: MaintenanceModeInterceptor
    ) : NetworkDataSourceBase(authenticationInterceptor, versionCheckInterceptor, maintenanceModeInterceptor) {

    /**
     * Implementations may never emit, as GdprDataSourceInternal does for 503 and 505.
     */
    abstract fun postValidateGdpr(version: String): Single<Result<Unit>>
}
