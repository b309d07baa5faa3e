/*
 * Port that, given an authorization context and an authenticated session, produces an IO yielding
 * an access token; the authorisation service passes calls straight to it.
 */
package com.renvivel.passport.lib.domains.session.ports

import arrow.fx.IO
import com.renvivel.passport.lib.domains.session.AccessToken
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.data.AuthorizationContext

interface AuthorisationRepository {

    fun authorize(
        context: AuthorizationContext,
        session: AuthenticatedSession
    ): IO<AccessToken>
}
