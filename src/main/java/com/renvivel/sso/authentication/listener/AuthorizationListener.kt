package com.renvivel.sso.authentication.listener

/**
 * The outcome of [com.renvivel.sso.Authenticator.authorize]: no session to authorise, the
 * authorisation answer as JSON (`{"access_token":"…"}`), or the failure.
 */
interface AuthorizationListener {
    fun authenticationRequired()
    fun authorizationSuccess(token: String)
    fun authorizationError(e: Throwable)
}
