/*
 * Exchanges an authenticated session's ID token for an access token over HTTP. `authorize` builds
 * the form with `body` and posts it to the context's endpoint. It then decodes the second element
 * of the response as UTF-8 JSON and wraps its `access_token` field. Instances come only from
 * `create`.
 */
package com.renvivel.passport.lib.adapters.session

import arrow.fx.IO
import arrow.fx.extensions.fx
import com.renvivel.common.http.HttpClient
import com.renvivel.passport.lib.adapters.configuration.properties.AuthorisationProperties
import com.renvivel.passport.lib.domains.session.AccessToken
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.data.AuthorizationContext
import com.renvivel.passport.lib.domains.session.ports.AuthorisationRepository
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class NetworkAuthorisationRepository private constructor(
    private val properties: AuthorisationProperties
) : AuthorisationRepository {

    companion object {
        private var SCOPE = "scope"
        var ACCESS_TOKEN = "access_token"

        fun create(properties: AuthorisationProperties): NetworkAuthorisationRepository =
            NetworkAuthorisationRepository(
                properties
            )
    }

    override fun authorize(context: AuthorizationContext, session: AuthenticatedSession): IO<AccessToken> =
        IO.fx {
            // Moves the rest of the block, including the blocking post, onto the IO dispatcher
            // rather than the caller's thread.
            continueOn(Dispatchers.IO)
            HttpClient.postForm(context.endPoint, null, body(context, session))
                .map { it.second }
                .map { it.toString(Charsets.UTF_8) }
                .map { JSONObject(it) }
                .map { AccessToken(it.getString(ACCESS_TOKEN)) }
                .bind()
        }

    /**
     * With `+` on maps, a later key wins, so a non-null scope replaces any `scope` entry from the
     * properties' body. A null scope adds nothing.
     */
    private fun body(
        context: AuthorizationContext,
        session: AuthenticatedSession
    ): Map<String, String> =
        properties.oauthAsTokenBody(context.clientId.value, session.idToken.toExternal()) +
                context.scope?.let { mapOf(SCOPE to it.value) }.orEmpty()
}
