/*
 * Gives subclasses one shared Ktor HttpClient on the OkHttp engine that decodes JSON with
 * kotlinx.serialization, times requests out after 50 seconds and sends every call through three
 * OkHttp interceptors, while each subclass supplies its baseUrl.
 */
package com.briviza.myad.network.internal

import com.briviza.myad.network.internal.myat.AuthenticationInterceptor
import com.briviza.myad.network.internal.myat.MaintenanceModeInterceptor
import com.briviza.myad.network.internal.myat.VersionCheckInterceptor

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer

import kotlinx.serialization.json.Json

/**
 * Base class for apis to make http request
 */
internal abstract class NetworkDataSourceBase(
    authenticationInterceptor: AuthenticationInterceptor,
    versionCheckInterceptor: VersionCheckInterceptor,
    maintenanceModeInterceptor: MaintenanceModeInterceptor
) {

    internal abstract val baseUrl: String

    /**
     * Built once per instance from the constructor's interceptors, and open so a subclass can
     * replace it.
     */
    open val client = HttpClient(OkHttp) {
        install(JsonFeature) {
            serializer = KotlinxSerializer(
                json = Json {
                    // Lenient parsing and ignoring unknown keys let responses with extra fields
                    // decode instead of throwing.
                    isLenient = true
                    ignoreUnknownKeys = true
                    encodeDefaults = true
                }
            )
        }

        install(HttpTimeout) {
            requestTimeoutMillis = TIMEOUT_MILLIS
        }

        engine {
            // Added in this order, so each request passes authentication, then version check, then
            // maintenance mode.
            addInterceptor(authenticationInterceptor)
            addInterceptor(versionCheckInterceptor)
            addInterceptor(maintenanceModeInterceptor)
        }
    }

    companion object {
        /**
         * 50000 ms is 50 seconds.
         */
        const val TIMEOUT_MILLIS = 50000L
    }
}
