package com.briviza.myad.customerauthentification.internal

import android.content.Context
import com.briviza.myad.authentification.external.Authentification
import com.briviza.myad.authentification.external.AuthorizationStatus
import com.briviza.myad.datasource.external.sharedpreferences.AuthenticationSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.renvivel.sso.Authenticator
import com.renvivel.sso.authentication.listener.AuthorizationListener
import com.renvivel.sso.authentication.utils.AuthenticationKind
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class CustomerAuthentificationInternal(
    val context: Context,
    private val preferences: AuthenticationSharedPreferences,
    private val userSharedPreferences: UserProfileSharedPreferences
) : AuthorizationListener, Authentification {

    @Volatile
    private var authorizationStatus: AuthorizationStatus = AuthorizationStatus.None

    override fun isAuthenticated(): Boolean {
        val authenticator = Authenticator.Provider[context, AuthenticationKind.PRODUCTION]
        return authenticator.isAuthenticated()
    }

    override fun reset() {
        Authenticator.Provider[context, AuthenticationKind.PRODUCTION].clearAll()
    }

    private val entranceMutex = ReentrantLock(true) // To prevent multiple threads from entering
    private val executionSemaphore = Semaphore(1, true) // Single permit, released by the authorization callbacks
    // so that authorize() can wait for the final status.
    private val executionQueue: LinkedBlockingQueue<Runnable> =
        LinkedBlockingQueue<Runnable>() //To store the tasks in case they are called simultaneously

    // The thread pool, just to execute the tasks in order.
    private val executionThreadPool: ThreadPoolExecutor = ThreadPoolExecutor(
        1, 1, 5, TimeUnit.MINUTES, executionQueue
    )

    override fun authorize(): AuthorizationStatus {
        val authenticator = Authenticator.Provider[context, AuthenticationKind.PRODUCTION]

        entranceMutex.lock() // Allow only one thread to enter that function and wait for the others
        // Each finished call leaves zero permits. Top back up to one so the task's acquire does
        // not block. A count already above zero is left alone.
        if (executionSemaphore.availablePermits() == 0) {
            executionSemaphore.release()
        }

        // Clears the previous call's status before the new request is made.
        authorizationStatus = AuthorizationStatus.None

        // The single worker runs requests one at a time, and its task holds the permit until a
        // callback gives it back.
        val future = executionThreadPool.submit {
            executionSemaphore.acquire() // Acquire a permit

            authenticator.authorize(
                this,
                authenticator.authorizationContextBuilder
                    .setScope("<SSO_SCOPE>")
                    .setClientId("<SSO_CLIENT_ID>")
                    .build()
            )
        }

        // Waits only until authorize has been issued, not for its outcome.
        future.get()

        // The entrance lock is held through this wait, so a second caller gets in only after the
        // first has its status.
        executionSemaphore.acquire().run {
            entranceMutex.unlock()
        } // Wait for an authorization callback to release the permit.

        // Written by the callback before its release, so this reads the new status.
        return authorizationStatus
    }

    override fun authenticationRequired() {
        // Reported as a status, not an error, so authorize() returns Required.
        authorizationStatus = AuthorizationStatus.Required
        executionSemaphore.release()
    }

    /**
     * A token that is not a JSON object goes to authorizationError, as an empty access token does.
     */
    override fun authorizationSuccess(token: String) {
        // Extracting the JSON object
        val jsonObject = try {
            Json.parseToJsonElement(token).jsonObject
        } catch (e: IllegalArgumentException) {
            return authorizationError(e)
        }

        // Extracting the "access_token" value
        val accessToken: String? = jsonObject["access_token"]?.jsonPrimitive?.content


        // A null or blank token goes to authorizationError, so each path sets one status and
        // releases once.
        if (!accessToken.isNullOrBlank()) {
            authorizationStatus = AuthorizationStatus.Success(accessToken)
            preferences.setUserToken(accessToken)
            userSharedPreferences.setFirstLogin(firstLogin = false)
            // Released last, after the token and first-login flag are saved, so the waiter sees
            // both.
            executionSemaphore.release()
        } else {
            authorizationError(Exception("Empty access token"))
        }
    }

    override fun authorizationError(exception: Throwable) {
        authorizationStatus = AuthorizationStatus.Failure(exception)
        executionSemaphore.release()
    }
}
