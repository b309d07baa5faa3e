/*
 * Drives the customer SSO login and turns SSO listener events into calls on the app's Callbacks,
 * logging each step. performLogin starts authorisation directly when a session already exists, and
 * interactive authentication otherwise. A successful authentication then triggers authorisation,
 * so both paths end in authorizationSuccess or authorizationError.
 */
package com.briviza.myad.customerauthentification.internal

import android.content.Context
import com.briviza.myad.authentification.external.Callbacks
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.customerauthentification.external.CustomerAuthentificationService
import com.renvivel.sso.Authenticator
import com.renvivel.sso.authentication.utils.AuthenticationKind
import org.json.JSONObject

class CustomerAuthenticationServiceInternal(
    private val context: Context,
    private val logger: Logger,
    callbacks: Callbacks
) : CustomerAuthentificationService(callbacks) {

    /**
     * Production SSO authenticator for this context, fetched once when the object is built and
     * reused by every method.
     */
    val authenticator = Authenticator.Provider[context, AuthenticationKind.PRODUCTION]

    override fun performLogin() {
        logger.d("Performing login")
        if (authenticator.isAuthenticated())
            authenticator.authorize(
                this,
                authenticator.authorizationContextBuilder
                    .setScope("<SSO_SCOPE>")
                    .setClientId("<SSO_CLIENT_ID>")
                    .build()
            )
        else
            authenticator.authenticate(this, context)
    }


    override fun authenticationRequired() {
        logger.d("Authentication required")
        callbacks.onAuthenticationRequired()
    }

    /**
     * The token must be a JSON object holding access_token. Otherwise JSONObject or getString
     * throws, and no callback runs.
     */
    override fun authorizationSuccess(token: String) {
        logger.d("Authorization Success")
        // The authorisation answer is JSON; the callbacks take the access token itself.
        callbacks.onAuthorizationSuccess(JSONObject(token).getString("access_token"))
    }

    override fun authorizationError(error: Throwable) {
        // A missing message or cause is logged as the text null, so the log line keeps the same
        // shape.
        logger.d(
            "Authorization Error: ${error.message ?: "null"} and ${error.cause ?: "null"}",
            error.toString()
        )
        callbacks.onAuthorizationError(error)
    }

    override fun authenticationError(error: Throwable) {
        logger.d(
            "Authentication Error: ${error.message ?: "null"} and ${error.cause ?: "null"}",
            error.toString()
        )
        callbacks.onAuthenticationError(error)
    }

    override fun authenticationSuccess() {
        logger.d("Authentication Success")
        // Authorisation is requested before onAuthenticationSuccess is reported, so the callbacks
        // hear of success only after the authorisation request has been issued.
        authenticator.authorize(
            this,
            authenticator.authorizationContextBuilder
                .setScope("<SSO_SCOPE>")
                .setClientId("<SSO_CLIENT_ID>")
                .build()
        )
        callbacks.onAuthenticationSuccess()
    }

    override fun authenticationCanceled() {
        logger.d("Authentication Canceled")
        callbacks.onAuthenticationCanceled()
    }
}
