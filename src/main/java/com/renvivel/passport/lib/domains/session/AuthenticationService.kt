/*
 * Declares turning an optional credential into an authenticated session. A factory wires the
 * implementation to an authentication context and an AuthenticationRepository.
 */
package com.renvivel.passport.lib.domains.session

import arrow.fx.IO
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.ports.AuthenticationRepository
import com.renvivel.passport.lib.domains.session.services.AuthenticationServiceImpl

interface AuthenticationService {

    companion object {
        /**
         * Both dependencies go straight into the implementation constructor.
         * RevocationService.create takes the same AuthenticationContext type.
         */
        fun create(
            context: AuthenticationContext,
            repository: AuthenticationRepository
        ): AuthenticationServiceImpl = AuthenticationServiceImpl(context, repository)
    }

    /**
     * The Credential of the pair is nullable, so callers must handle it.
     */
    fun authenticate(credential: Credential?): IO<Pair<AuthenticatedSession, Credential?>>
}
