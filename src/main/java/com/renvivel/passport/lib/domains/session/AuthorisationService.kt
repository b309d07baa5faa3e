/*
 * Declares exchanging an authenticated session and an authorization context for an AccessToken
 * inside an IO. A factory builds the implementation over an AuthorisationRepository.
 */
package com.renvivel.passport.lib.domains.session

import arrow.fx.IO
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.data.AuthorizationContext
import com.renvivel.passport.lib.domains.session.ports.AuthorisationRepository
import com.renvivel.passport.lib.domains.session.services.AuthorisationServiceImpl

interface AuthorisationService {

    companion object {
        fun create(repository: AuthorisationRepository): AuthorisationServiceImpl =
            AuthorisationServiceImpl(repository)
    }

    /**
     * The session argument is the AuthenticatedSession type that
     * AuthenticationService.authenticate produces.
     */
    fun authorize(context: AuthorizationContext, session: AuthenticatedSession): IO<AccessToken>
}
