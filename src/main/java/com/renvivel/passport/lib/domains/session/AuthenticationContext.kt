/*
 * Tracks the current authenticated session. isAuthenticated answers directly, while reading and
 * writing the session both go through IO. The factory builds the implementation over an
 * AuthenticatedSessionStorage.
 */
package com.renvivel.passport.lib.domains.session

import arrow.fx.IO
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.ports.AuthenticatedSessionStorage
import com.renvivel.passport.lib.domains.session.services.AuthenticationContextImpl

interface AuthenticationContext {

    companion object {
        fun create(storage: AuthenticatedSessionStorage): AuthenticationContextImpl =
            AuthenticationContextImpl(storage)
    }

    fun isAuthenticated(): Boolean
    fun currentSession(): IO<AuthenticatedSession?>
    /**
     * This overload writes the session rather than reading it, and it accepts null.
     */
    fun currentSession(session: AuthenticatedSession?): IO<Unit>
}
