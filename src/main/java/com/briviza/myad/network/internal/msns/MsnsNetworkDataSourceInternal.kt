/*
 * Provides the MSNS programs-and-sites data as an RxJava Single, reading a bundled asset in demo
 * mode and otherwise issuing an HTTP GET through the client inherited from NetworkDataSourceBase,
 * which is built from the three interceptors. Each call returns a new Single whose work runs only
 * when it is subscribed.
 */
package com.briviza.myad.network.internal.msns

import android.content.Context
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.network.external.Result
import com.briviza.myad.network.external.failed
import com.briviza.myad.network.external.success
import com.briviza.myad.network.internal.NetworkDataSourceBase
import com.briviza.myad.network.internal.msns.model.MsnsProgramsSites
import com.briviza.myad.network.internal.myat.AuthenticationInterceptor
import com.briviza.myad.network.internal.myat.MaintenanceModeInterceptor
import com.briviza.myad.network.internal.myat.VersionCheckInterceptor
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit

/**
 * The context is used only to open assets, and the interceptors are handed straight to the base
 * class.
 */
internal class MsnsNetworkDataSourceInternal(
    private val context: Context,
    private val userSharedPreferences: UserProfileSharedPreferences,
    override val baseUrl: String,
    authenticationInterceptor: AuthenticationInterceptor,
    versionCheckInterceptor: VersionCheckInterceptor,
    maintenanceModeInterceptor: MaintenanceModeInterceptor,
) : NetworkDataSourceBase(
    authenticationInterceptor = authenticationInterceptor,
    versionCheckInterceptor = versionCheckInterceptor,
    maintenanceModeInterceptor = maintenanceModeInterceptor,
), MsnsNetworkDataSource {

    /**
     * The demo flag is read when this method is called, not at subscription, so a Single made
     * earlier keeps the branch chosen then.
     */
    override fun callMsnsAPI(): Single<Result<MsnsProgramsSites>> =
        if (userSharedPreferences.isDemoMode()) {
            // The delay postpones only a successful result by three seconds on the computation
            // scheduler, while errors pass through at once.
            Single.create<Result<MsnsProgramsSites>> { emitter ->
                try {
                    // use closes the reader even if reading throws, and a missing asset also lands
                    // in the catch below.
                    val msnsJsonString = context.assets.open("demo_msns.json")
                        .bufferedReader().use { it.readText() }
                    // These settings let the asset carry extra fields or loose syntax without
                    // failing the decode.
                    val json = Json {
                        isLenient = true
                        ignoreUnknownKeys = true
                    }
                    val msnsProgramsSites = json.decodeFromString<MsnsProgramsSites>(msnsJsonString)
                    emitter.success(msnsProgramsSites)
                } catch (t: Throwable) {
                    emitter.failed(t)
                }
            }.delay(3, TimeUnit.SECONDS)
        } else {
            Single.create { emitter ->
                try {
                    // runBlocking blocks the subscribing thread until the suspending get returns
                    // or throws.
                    val msnsProgramsSites = runBlocking {
                        client.get<MsnsProgramsSites> {
                            // A slash is added here, so a baseUrl ending in one yields a double
                            // slash.
                            url(baseUrl + "/msns")
                        }
                    }
                    emitter.success(msnsProgramsSites)
                } catch (t: Throwable) {
                    // Do not notify the user with an error if the backend returns UPGRADE_NOT_SUPPORTED or MAINTENANCE HTTP Statuses
                    val responseException = t as? ResponseException
                    // For a throwable that is not a ResponseException the status is null, which
                    // differs from both 505 and 503, so it is always reported.
                    if (responseException?.response?.status?.value != HttpStatusCode.VersionNotSupported.value &&
                        responseException?.response?.status?.value != HttpStatusCode.ServiceUnavailable.value
                    ) {
                        emitter.failed(t)
                    }
                }
            }
        }
}
