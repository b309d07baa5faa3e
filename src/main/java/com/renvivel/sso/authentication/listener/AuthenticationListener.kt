package com.renvivel.sso.authentication.listener

/**
 * The outcome of [com.renvivel.sso.Authenticator.authenticate], called on the main thread.
 */
interface AuthenticationListener {
    fun authenticationSuccess()
    fun authenticationError(e: Throwable)
    fun authenticationCanceled()
}
