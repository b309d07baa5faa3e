/*
 * Exposes customer login as an AuthentificationService by passing every call, unchanged, to a
 * CustomerAuthenticationServiceInternal built from the same context, logger and callbacks. The
 * internal object is itself a CustomerAuthentificationService, so it is the listener handed to the
 * SSO Authenticator. SSO events therefore reach the callbacks through it, and this wrapper only
 * provides the public entry point.
 */
package com.briviza.myad.customerauthentification.external

import android.content.Context
import com.briviza.myad.authentification.external.Callbacks
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.customerauthentification.internal.CustomerAuthenticationServiceInternal

class CustomerAuthenticationService(
    val context: Context,
    val logger: Logger,
    callbacks: Callbacks
) : CustomerAuthentificationService(callbacks) {
    /**
     * The wrapper and this object share one callbacks instance, so events report to the same place
     * whichever is called.
     */
    private val customerAuthentificationServiceInternal =
        CustomerAuthenticationServiceInternal(context, logger, callbacks)

    override fun performLogin() = customerAuthentificationServiceInternal.performLogin()

    override fun authenticationRequired() = customerAuthentificationServiceInternal.authenticationRequired()

    override fun authorizationSuccess(accessToken: String) = customerAuthentificationServiceInternal.authorizationSuccess(accessToken)

    override fun authorizationError(error: Throwable) = customerAuthentificationServiceInternal.authorizationError(error)

    override fun authenticationError(error: Throwable) = customerAuthentificationServiceInternal.authenticationError(error)

    override fun authenticationSuccess() = customerAuthentificationServiceInternal.authenticationSuccess()

    override fun authenticationCanceled() = customerAuthentificationServiceInternal.authenticationCanceled()
}
