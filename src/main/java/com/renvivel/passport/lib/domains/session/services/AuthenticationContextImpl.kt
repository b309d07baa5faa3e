/*
 * Keeps the current authenticated session in storage and guards it with the session's own validity
 * check: writes store only valid sessions, and reads return null and clear storage when the stored
 * session is missing or no longer valid.
 */
package com.renvivel.passport.lib.domains.session.services

import arrow.fx.IO
import arrow.fx.extensions.fx
import com.renvivel.passport.lib.domains.session.AuthenticationContext
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.ports.AuthenticatedSessionStorage

class AuthenticationContextImpl(private val storage: AuthenticatedSessionStorage) : AuthenticationContext {

    /**
     * Runs the read synchronously, so this call blocks and may also clear an expired stored
     * session as a side effect.
     */
    override fun isAuthenticated() = currentSession().unsafeRunSync() != null

    /**
     * Passing null or a session that fails checkValidity clears storage instead of storing it.
     */
    override fun currentSession(session: AuthenticatedSession?) =
        if (session != null && session.checkValidity()) { storage.set(session) }
        else { storage.set(null) }

    override fun currentSession() = IO.fx {
        val currentSession = !storage.get()

        if (currentSession == null || !currentSession.checkValidity()) {
            // An invalid stored session is cleared
            !currentSession(null)

            null
        }
        else { currentSession }
    }
}
