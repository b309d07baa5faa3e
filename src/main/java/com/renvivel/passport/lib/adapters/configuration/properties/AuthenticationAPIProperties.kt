package com.renvivel.passport.lib.adapters.configuration.properties

import com.renvivel.common.properties.Path.Companion.div
import com.renvivel.common.properties.Properties
import com.renvivel.passport.lib.domains.environnement.Environment

/**
 * Properties of Authentication API
 * @property properties The configuration parameters
 * @property accessToken The URI of the API returning an access token
 * @property enrolledFactors The URI of the API returning the list of factors associated with the user
 * @property authenticate The URI of the API to call for authentication
 * @property sessionViaAPI The URI of the API returning a token to silently keep the user authenticated
 * @property samlAuthenticate The URI of the API to call for federation authentication
 * @property jsonWebKeyStore The URI of the API that returns the keys to decrypt the JSON Web Key
 * @property clientId The client id is the credential in order to call the Authentication API
 * @property clientSecret The client secret is the credential in order to call the Authentication API
 * @property accessAuthorization The [clientId] and [clientSecret] formatted
 * @property subDomain Some algorithme needs the subDomain
 * @property Companion.get Get Authentication API properties
 */
class AuthenticationAPIProperties(private val properties: Properties) {

    /**
     * The URI of the API returning an access token
     */
    val accessToken get() = properties.stringAt("endpoints" / "access_token")

    /**
     * The URI of the API returning the list of factors associated with the user
     */
    val enrolledFactors get() = properties.stringAt("endpoints" / "enrolled_factors")

    /**
     * The URI of the API to call for authentication
     */
    val authenticate get() = properties.stringAt("endpoints" / "authenticate")

    /**
     * The URI of the API returning a token to silently keep the user authenticated
     */
    val sessionViaAPI get() = properties.stringAt("endpoints" / "session_via_api")

    /**
     * The URI of the API to call for federation authentication
     */
    val samlAuthenticate get() = properties.stringAt("endpoints" / "saml_authenticate")

    /**
     * The URI of the API that returns the keys to decrypt the JSON Web Key
     */
    val jsonWebKeyStore get() = properties.stringAt("endpoints" / "jwks")

    /**
     * The client id is the credential in order to call the Authentication API
     */
    val clientId get() = properties.stringAt("credential" / "client_id")

    /**
     * The client secret is the credential in order to call the Authentication API
     */
    val clientSecret get() = properties.stringAt("credential" / "client_secret")

    /**
     * The [clientId] and [clientSecret] formatted
     */
    val accessAuthorization: String?
        get() = clientId?.let { id -> clientSecret?.let { secret -> "client_id:$id, client_secret:$secret" } }

    /**
     * Some algorithme needs the subDomain
     */
    val subDomain get() = properties.stringAt("credential" / "subdomain")

    /**
     * Companion object of [AuthenticationAPIProperties]
     */
    companion object {

        /**
         * The name of the configuration file
         */
        private const val CONFIGURATION_FILE = "authentication-api.json"

        /**
         * Get Authentication API properties
         * @param environment The current running environnement
         */
        fun get(environment: Environment) =
            Properties.get(environment, CONFIGURATION_FILE, ::AuthenticationAPIProperties)
    }
}
