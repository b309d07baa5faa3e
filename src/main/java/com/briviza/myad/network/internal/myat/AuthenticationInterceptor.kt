/*
 * Adds a bearer token and fixed client headers to each outgoing request while the user is
 * authenticated, and refreshes the token first if the stored one is no longer valid. The refresh
 * runs under a fair lock, so concurrent calls that find an invalid token authorize one at a time.
 * Unauthenticated calls first navigate to the splash screen on the main dispatcher, then proceed
 * with the original request.
 */
package com.briviza.myad.network.internal.myat

import android.content.Context
import com.briviza.myad.authentification.external.Authentification
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.datasource.external.sharedpreferences.AuthenticationSharedPreferences
import com.briviza.myad.network.external.AuthenticationNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class AuthenticationInterceptor(
    private val context: Context,
    private val authenticator: Authentification,
    private val authenticationSharedPreferences: AuthenticationSharedPreferences,
    private val logger: Logger,
    private val navigation: AuthenticationNavigation
) : Interceptor {

    /**
     * Fair lock: waiting threads acquire it in the order they arrived.
     */
    private val mutex = ReentrantLock(true)

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.run {
            val initialRequest = request()
            if (authenticator.isAuthenticated()) {
                if (!authenticationSharedPreferences.isUserTokenValid()) {
                    logger.d("Token invalid, try to refresh token")
                    // Validity is checked before locking, so every caller that saw an invalid
                    // token still calls authorize once it gets the lock.
                    mutex.withLock {
                        authenticator.authorize()
                    }
                }
                // The token is read after the possible refresh, so the header carries the
                // refreshed token.
                val userToken = authenticationSharedPreferences.getUserToken()
                val newRequest = initialRequest.newBuilder()
                    .header("Authorization", "Bearer $userToken")
                    .addHeader("client_id", "")
                    .addHeader("client_secret", "")
                    .addHeader("User-Agent", "Customer - Android - v. 1.2.8 b53")
                    .build()
                logger.d("Call: $newRequest")

                chain.proceed(newRequest)
            } else {
                logger.d("Not authenticated, try to authenticate")
                // runBlocking holds this network thread until the navigation call on the main
                // dispatcher returns.
                runBlocking(Dispatchers.Main) {
                    navigation.goToSplashscreenToAuthenticate()
                }

                chain.proceed(initialRequest)
            }
        }
}
