package com.renvivel.passport.lib.adapters.configuration.properties

import com.renvivel.common.properties.Path.Companion.div
import com.renvivel.common.properties.Properties
import com.renvivel.passport.lib.domains.environnement.Environment

/**
 * Properties of Authentication OpenID Connect
 * @property properties The configuration parameters
 * @property oicdProviderAZCode The URI of the OpenID Connect which returns authorization code
 * @property oidcProviderToken The URI of the OpenID Connect which returns the tokens
 * @property redirectionScheme The URI to redirect when an error occurs while calling OpenID Connect
 * @property clientId The client id is the credential in order to call the OpenID Connect
 * @property authenticationScope OpenID Connect scope
 * @property authenticationGrantType Type of grant
 * @property Companion.get Get Authentication OpenID Connect properties
 */
class AuthenticationOIDCProperties(private val properties: Properties) {

    /**
     * The URI of the OpenID Connect which returns authorization code
     */
    val oicdProviderAZCode get() = properties.stringAt("endpoints" / "oidc_provider_AZ_code")

    /**
     * The URI of the OpenID Connect which returns the tokens
     */
    val oidcProviderToken get() = properties.stringAt("endpoints" / "oidc_provider_token")

    /**
     * The URI to redirect when an error occurs while calling OpenID Connect
     */
    val redirectionScheme get() = properties.stringAt("endpoints" / "redirection")

    /**
     * The client id is the credential in order to call the OpenID Connect
     */
    val clientId get() = properties.stringAt("credential" / "client_id")

    /**
     * OpenID Connect scope
     */
    val authenticationScope get() = properties.stringAt("additional" / "authentication_scope")

    /**
     * Type of grant
     */
    val authenticationGrantType get() = properties.stringAt("additional" / "authentication_grant_type")

    /**
     * Companion object of [AuthenticationOIDCProperties]
     */
    companion object {

        /**
         * The name of the configuration file
         */
        private const val CONFIGURATION_FILE = "authentication-oidc.json"

        /**
         * Get Authentication OpenID Connect properties
         * @param environment The current running environnement
         */
        fun get(environment: Environment) =
            Properties.get(environment, CONFIGURATION_FILE, ::AuthenticationOIDCProperties)
    }
}
