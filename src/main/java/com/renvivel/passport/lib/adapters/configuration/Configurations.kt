/*
 * Gathers the property groups for one Environment into a single immutable value. Callers use
 * create, which loads each group and returns either a complete Configurations or the first
 * Throwable met.
 */
package com.renvivel.passport.lib.adapters.configuration

import arrow.core.Either
import arrow.core.computations.either
import com.renvivel.passport.lib.adapters.configuration.properties.AuthenticationAPIProperties
import com.renvivel.passport.lib.adapters.configuration.properties.AuthenticationOIDCProperties
import com.renvivel.passport.lib.adapters.configuration.properties.AuthorisationProperties
import com.renvivel.passport.lib.adapters.configuration.properties.AuthorizedApplicationsProperties
import com.renvivel.passport.lib.adapters.configuration.properties.BiometryProperties
import com.renvivel.passport.lib.domains.environnement.Environment

data class Configurations(
    val environment: Environment,
    val authenticationAPIProperties: AuthenticationAPIProperties,
    val authenticationOIDCProperties: AuthenticationOIDCProperties,
    val authorisation: AuthorisationProperties,
    val authorizedApplications: AuthorizedApplicationsProperties,
    val biometry: BiometryProperties
) {
    companion object {
        /**
         * either.eager runs the block without suspending; each ! unwraps a Right or ends the block
         * at once and returns that Left.
         */
        fun create(environment: Environment): Either<Throwable, Configurations> = either.eager {
            // Load order decides which error surfaces: if these properties and biometry both fail,
            // this error is returned and the later loads never run.
            val authorizedApplications = !AuthorizedApplicationsProperties.get(environment)
            val authorisation = !AuthorisationProperties.get(environment)
            val authenticationAPIProperties = !AuthenticationAPIProperties.get(environment)
            val authenticationOIDCProperties = !AuthenticationOIDCProperties.get(environment)
            val biometry = !BiometryProperties.get(environment)

            // Arguments are positional and follow the constructor's order, not the load order
            // above.
            Configurations(
                environment,
                authenticationAPIProperties,
                authenticationOIDCProperties,
                authorisation,
                authorizedApplications,
                biometry
            )
        }
    }
}
