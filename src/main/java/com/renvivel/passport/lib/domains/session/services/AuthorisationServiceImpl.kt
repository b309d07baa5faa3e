/*
 * Authorisation service that returns the repository's IO unchanged, with no fx block and no use of
 * the authentication context, so the caller must supply the session to authorise.
 */
package com.renvivel.passport.lib.domains.session.services

import arrow.fx.IO
import com.renvivel.passport.lib.domains.session.AccessToken
import com.renvivel.passport.lib.domains.session.AuthorisationService
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.data.AuthorizationContext
import com.renvivel.passport.lib.domains.session.ports.AuthorisationRepository

class AuthorisationServiceImpl(
    private val repository: AuthorisationRepository
) : AuthorisationService {

    override fun authorize(
        context: AuthorizationContext,
        session: AuthenticatedSession
    ): IO<AccessToken> = repository.authorize(context, session)
}
