/*
 * Holds the endpoint, client id and optional scope used to request authorization, built from
 * configuration properties and changed only by returning new copies.
 */
package com.renvivel.passport.lib.domains.session.data

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right
import com.renvivel.common.extensions.ToEither
import com.renvivel.passport.lib.adapters.configuration.properties.AuthorisationProperties
import com.renvivel.passport.lib.domains.session.ClientId
import com.renvivel.passport.lib.domains.session.Scope

data class AuthorizationContext(
    val endPoint: String,
    val clientId: ClientId,
    val scope: Scope?
) {

    companion object {
        /**
         * Checks the endpoint before the client id and short-circuits, so with both missing only
         * the oauthASToken error comes back; scope always starts null.
         */
        fun create(properties: AuthorisationProperties): Either<Throwable, AuthorizationContext> =
            ToEither {
                properties.oauthASToken ?: throw IllegalArgumentException("oauthASToken URI")
            }.flatMap { endPoint ->
                ToEither {
                    properties.clientId ?: throw IllegalArgumentException("clientId")
                }.flatMap {
                    AuthorizationContext(endPoint, ClientId(it), scope = null).right()
                }
            }
    }

    fun setClientId(clientId: String) = AuthorizationContext(endPoint = endPoint, clientId = ClientId(clientId), scope = scope)

    /**
     * Passing null clears the scope rather than keeping the old one.
     */
    fun setScope(scope: String?) = AuthorizationContext(endPoint = endPoint, clientId = clientId, scope = scope?.let { Scope(it) })

}
