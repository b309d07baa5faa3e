/*
 * Sends form, JSON or GET requests through OkHttp and returns each one as a deferred IO that
 * yields the response headers and body bytes. Each public method builds a Request.Builder for its
 * method and body. The shared execute then adds the caller's headers and wraps the blocking call
 * in IO.defer, so nothing goes over the network until the IO is run. The inner execute builds a
 * new OkHttpClient for every call and maps status 200–299 to Right and any other status or
 * exception to Left.
 */
package com.renvivel.common.http

import android.util.Log

import arrow.core.Either
import arrow.fx.IO
import arrow.fx.extensions.toIO

import java.io.IOException
import java.net.HttpURLConnection
import java.security.KeyStore

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONObject

object HttpClient {

    fun postForm(service: String, headData: Map<String, String>?, formData: Map<String, String>?): IO<Pair<Map<String, List<String>>, ByteArray>> =
            executePostHttp(service, headData, formData)

    /**
     * The overload is picked by the declared parameter type, so a null jsonObject still reaches
     * the JSON variant of executePostHttp.
     */
    fun postJSON(service: String, headData: Map<String, String>?, jsonObject: JSONObject?): IO<Pair<Map<String, List<String>>, ByteArray>> =
            executePostHttp(service, headData, jsonObject)

    fun get(service: String, headData: Map<String, String>?): IO<Pair<Map<String, List<String>>, ByteArray>> =
            executeGetHttp(service, headData)

    private fun executePostHttp(service: String, headData: Map<String, String>?, formData: Map<String, String>?): IO<Pair<Map<String, List<String>>, ByteArray>> {
        val requestBuilder = Request.Builder()
                .url(service)

        // A null map still sends an empty body, because post takes a non-null RequestBody.
        // Otherwise the body is form-urlencoded, with one field per map entry.
        val formBody: RequestBody = if (formData == null) {
            byteArrayOf().toRequestBody()
        } else {
            FormBody.Builder()
                    .apply {
                        formData.forEach { (key, value) ->
                            add(key, value)
                        }
                    }
                    .build()
        }

        return execute(headData, requestBuilder.post(formBody))
    }

    private fun executePostHttp(service: String, headData: Map<String, String>?, jsonObject: JSONObject?): IO<Pair<Map<String, List<String>>, ByteArray>> {
        val JSON = "application/json".toMediaType()
        val requestBuilder = Request.Builder()
                .url(service)
                .addHeader("Accept", "application/json")
        // A null JSONObject posts an empty body tagged application/json. Otherwise the object's
        // JSON text is sent as bytes.
        val requestBody = if (jsonObject == null) {
            byteArrayOf().toRequestBody(JSON)
        } else {
            jsonObject.toString()
                    .toByteArray()
                    .toRequestBody(JSON)
        }

        return execute(headData, requestBuilder.post(requestBody))
    }

    private fun executeGetHttp(service: String, headData: Map<String, String>?): IO<Pair<Map<String, List<String>>, ByteArray>> {
        val requestBuilder = Request.Builder()
                .url(service)
        return execute(headData, requestBuilder.get())
    }

    private fun execute(headData: Map<String, String>?, requestBuilder: Request.Builder): IO<Pair<Map<String, List<String>>, ByteArray>> {
        // Headers are added with addHeader, which appends rather than replaces. A caller's Accept
        // entry is therefore sent alongside the JSON path's own Accept header.
        headData?.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        // The request runs when the IO runs, on the thread that runs it.
        return IO.defer {
            execute(requestBuilder.build())
                    .toIO()
        }
    }

    /**
     * Runs the call synchronously on the current thread. Any Exception thrown while building the
     * client or during the call becomes a Left.
     */
    private fun execute(request: Request): Either<Throwable, Pair<Map<String, List<String>>, ByteArray>> =
            try {
                val response = getHttpClient().newCall(request).execute()
                when {
                    ((HttpURLConnection.HTTP_OK..299).contains(response.code)) -> {
                        // toMultimap lower-cases header names and keeps every value of a repeated
                        // header in its list.
                        Either.right(Pair(response.headers.toMultimap(), response.body!!.bytes()))
                    }
                    else -> Either.left(IOException(response.body!!.bytes().toString(Charsets.UTF_8)))
                }
            } catch (e: Exception) {
                Either.left(e)
            }


    private fun getHttpClient(): OkHttpClient {
        val trustManager = getX509TrustManager()
        val sslContext = SSLContext.getInstance("SSL")
        // Null key managers mean no client certificate is offered, and a null SecureRandom leaves
        // randomness to the provider's default.
        sslContext.init(null, arrayOf(trustManager), null)
        val sslSocketFactory = sslContext.socketFactory
        return OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory, trustManager)
                .build()
    }

    // Platform default trust manager, validating the full certificate chain
    private fun getX509TrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted CA certificates.
        factory.init(null as KeyStore?)
        // first() throws if no X509TrustManager is present. Because getHttpClient runs inside
        // execute's try, that failure surfaces as a Left.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private class LoggingInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            val t1 = System.nanoTime()
            Log.d("OkHttp", String.format("Sending request %s on %s%n%s",
                    request.url, chain.connection(), request.headers))

            val response = chain.proceed(request)

            // Elapsed nanoseconds divided by 1e6 give milliseconds, so 2,500,000 ns is logged as
            // 2.5ms.
            val t2 = System.nanoTime()
            Log.d("OkHttp", String.format("Received response for %s in %.1fms%n%s",
                    response.request.url, (t2 - t1) / 1e6, response.headers))

            return response
        }
    }

}
