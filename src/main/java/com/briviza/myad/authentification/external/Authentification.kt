/*
 * Authentication contract that reports whether a user is authenticated, resets that state, and
 * requests authorization.
 */
package com.briviza.myad.authentification.external

import java.util.concurrent.ExecutionException

interface Authentification {

    @Throws(InterruptedException::class, ExecutionException::class)
    fun authorize(): AuthorizationStatus

    fun isAuthenticated(): Boolean

    fun reset()

}
