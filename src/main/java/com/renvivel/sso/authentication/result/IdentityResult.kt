package com.renvivel.sso.authentication.result

import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import java.io.Serializable

/**
 * The session a successful sign-in produced, as PassportActivity broadcasts it. The local broadcast
 * hands the Intent over in the same process, so the session is never serialised.
 */
data class IdentityResult(val session: AuthenticatedSession) : Serializable
