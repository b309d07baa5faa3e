/*
 * Revokes the current session: if the context holds a valid session, it is revoked through the
 * repository, and then the context is cleared.
 */
package com.renvivel.passport.lib.domains.session.services

import arrow.fx.IO
import arrow.fx.extensions.fx
import com.renvivel.passport.lib.domains.session.AuthenticationContext
import com.renvivel.passport.lib.domains.session.RevocationService
import com.renvivel.passport.lib.domains.session.ports.RevocationRepository

class RevocationServiceImpl(
    private val context: AuthenticationContext,
    private val repository: RevocationRepository
) : RevocationService {

    override fun revoke(): IO<Unit> = IO.fx {
        (!context.currentSession())?.let { !repository.revoke(it) }

        // Clearing runs even when no session was found; if revocation fails, the IO fails before
        // this step and the stored session stays.
        !context.currentSession(null)
    }
}
