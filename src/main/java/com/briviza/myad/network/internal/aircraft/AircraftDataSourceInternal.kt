/*
 * Supplies an aircraft by id as an RxJava Single wrapping a Result, choosing the source from the
 * demo-mode flag, which is read when getAircraft is called rather than at subscription. In demo
 * mode it decodes a bundled JSON asset; otherwise it performs a GET through the client that
 * NetworkDataSourceBase builds with the three interceptors. No work starts until the Single is
 * subscribed.
 */
package com.briviza.myad.network.internal.aircraft

import android.content.Context

import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.network.external.Result
import com.briviza.myad.network.external.failed
import com.briviza.myad.network.external.success
import com.briviza.myad.network.internal.NetworkDataSourceBase
import com.briviza.myad.network.internal.aircraft.model.Aircraft
import com.briviza.myad.network.internal.myat.AuthenticationInterceptor
import com.briviza.myad.network.internal.myat.MaintenanceModeInterceptor
import com.briviza.myad.network.internal.myat.VersionCheckInterceptor

import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class AircraftDataSourceInternal(
    private val context: Context,
    private val userSharedPreferences: UserProfileSharedPreferences,
    override val baseUrl: String,
    authenticationInterceptor: AuthenticationInterceptor,
    versionCheckInterceptor: VersionCheckInterceptor,
    maintenanceModeInterceptor: MaintenanceModeInterceptor
) :
    NetworkDataSourceBase(
        authenticationInterceptor,
        versionCheckInterceptor,
        maintenanceModeInterceptor
    ),
    AircraftNetworkDataSource {

    override fun getAircraft(id: String): Single<Result<Aircraft>> = if (userSharedPreferences.isDemoMode()) {
        // Load Aircraft from json file for Demo Mode
        Single.create { emitter ->
            try {
                // Unknown ids fall back to the third asset, so in demo mode any id yields an
                // aircraft; for example, "arft-9" loads arft_00012120.json.
                val assetFileName = when(id) {
                    "arft-0001111" -> "arft_0001111.json"
                    "arft-00012345" -> "arft_00012345.json"
                    else -> "arft_00012120.json"
                }

                val aircraftJsonString = context.assets.open(assetFileName).bufferedReader().use { buf -> buf.readText() }
                // Lenient parsing with ignoreUnknownKeys lets asset fields that Aircraft lacks
                // pass without a decoding error.
                val json = Json { isLenient = true; ignoreUnknownKeys = true }
                val aircraft = json.decodeFromString<Aircraft>(aircraftJsonString)

                emitter.success(aircraft)
            } catch (e: Throwable) {
                // A missing asset or malformed JSON reaches the subscriber here as a failure.
                emitter.failed(e)
            }
        }
    } else {
        // Get Aircraft from API
        Single.create { emitter ->
            try {
                // runBlocking holds the subscribing thread until the request finishes, so
                // subscribe off the main thread.
                val aircraft = runBlocking {
                    client.get<Aircraft>("${baseUrl}/aircraft/${id}")
                }
                emitter.success(aircraft)
            } catch (e: Throwable) {
                // 505 and 503 responses are not reported to the subscriber
                when {
                    // For these two statuses nothing is emitted and the Single stays pending,
                    // while every other error, including decoding errors, goes to failed.
                    e is ResponseException && (
                        e.response.status.value == HttpStatusCode.VersionNotSupported.value ||
                            e.response.status.value == HttpStatusCode.ServiceUnavailable.value
                        ) -> {}
                    else -> emitter.failed(e)
                }
            }
        }
    }
}
