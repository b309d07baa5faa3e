/*
 * Authenticates through the repository and records the resulting session as the current one before
 * returning the session and refresh credential. The context is updated only after the repository
 * succeeds, so a failed authentication leaves the previous session in place.
 */
package com.renvivel.passport.lib.domains.session.services

import arrow.fx.IO
import arrow.fx.extensions.fx
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.session.AuthenticationContext
import com.renvivel.passport.lib.domains.session.AuthenticationService
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.ports.AuthenticationRepository

class AuthenticationServiceImpl(
    private val context: AuthenticationContext,
    private val repository: AuthenticationRepository
) : AuthenticationService {

    override fun authenticate(credential: Credential?): IO<Pair<AuthenticatedSession, Credential?>> = IO.fx {
        val (authenticatedSession, refreshCredential) = !repository.authenticate(credential)

        // The context keeps the session only if checkValidity passes and otherwise clears storage,
        // yet the session is still returned to the caller either way.
        !context.currentSession(authenticatedSession)

        authenticatedSession to refreshCredential
    }
}
