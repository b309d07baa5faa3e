/*
 * Adapter for the revocation port, built only through `create` from the authentication API
 * properties. Callers can compose `revoke` with other IO steps; it finishes with Unit when run.
 */
package com.renvivel.passport.lib.adapters.session

import arrow.fx.IO
import com.renvivel.passport.lib.adapters.configuration.properties.AuthenticationAPIProperties
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.ports.RevocationRepository

class NetworkRevocationRepository private constructor(
    private val apiProperties: AuthenticationAPIProperties
) : RevocationRepository {

    companion object {
        /**
         * The private constructor makes this the single construction path.
         */
        fun create(apiProperties: AuthenticationAPIProperties): NetworkRevocationRepository =
            NetworkRevocationRepository(
                apiProperties
            )
    }

    // No remote revocation is performed; completes immediately.
    override fun revoke(session: AuthenticatedSession): IO<Unit> =
        IO { }
}
