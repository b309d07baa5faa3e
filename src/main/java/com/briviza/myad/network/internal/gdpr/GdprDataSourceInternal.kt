/*
 * Sends the GDPR version to the server as a JSON POST to baseUrl plus "/gdprvalidation" and
 * reports the outcome as a Single Result. The suspending ktor call runs inside Single.create, so
 * the subscribing thread does the network work and waits for it. A thrown ResponseException has
 * its status mapped to a failure carrying "403" or "500", while statuses 505 and 503 produce no
 * emission at all.
 */
package com.briviza.myad.network.internal.gdpr

import com.briviza.myad.network.external.Result
import com.briviza.myad.network.external.failed
import com.briviza.myad.network.external.success
import com.briviza.myad.network.internal.myat.AuthenticationInterceptor
import com.briviza.myad.network.internal.myat.MaintenanceModeInterceptor
import com.briviza.myad.network.internal.myat.VersionCheckInterceptor
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class GdprDataSourceInternal(
    override val baseUrl: String,
    authenticationInterceptor: AuthenticationInterceptor,
    versionCheckInterceptor: VersionCheckInterceptor,
    maintenanceModeInterceptor: MaintenanceModeInterceptor
) : GdprNetworkDataSource(
    authenticationInterceptor,
    versionCheckInterceptor,
    maintenanceModeInterceptor
) {

    override fun postValidateGdpr(version: String): Single<Result<Unit>> =
        Single.create { emitter ->
            try {
                // runBlocking holds the subscribing thread until the suspending post finishes or
                // throws.
                runBlocking {
                    client.post<HttpResponse> {
                        url(baseUrl + "/gdprvalidation")
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        body = buildJsonObject {
                            put("version", version)
                        }
                    }
                }
                // Reached only if the post does not throw; the response body is never read.
                emitter.success(Unit)

            } catch (exception: Throwable) {
                // Throwables other than ResponseException, such as connection errors, give a null
                // status and fall to the else branch, becoming "500".
                when ((exception as? ResponseException)?.response?.status?.value) {
                    HttpStatusCode.Forbidden.value -> emitter.failed(Throwable("403"))
                    HttpStatusCode.VersionNotSupported.value, HttpStatusCode.ServiceUnavailable.value -> {
                        // no result is emitted for these statuses
                    }
                    else -> emitter.failed(Throwable("500"))
                }
            }
        }
}
