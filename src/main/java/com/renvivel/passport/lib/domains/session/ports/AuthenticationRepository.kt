/*
 * Port that turns an optional credential into an IO of a session paired with an optional refresh
 * credential.
 */
package com.renvivel.passport.lib.domains.session.ports

import arrow.fx.IO
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession

interface AuthenticationRepository {

    fun authenticate(credential: Credential?): IO<Pair<AuthenticatedSession, Credential?>>
}
