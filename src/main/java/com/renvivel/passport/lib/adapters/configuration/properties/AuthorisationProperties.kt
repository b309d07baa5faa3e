package com.renvivel.passport.lib.adapters.configuration.properties

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right

import com.renvivel.common.properties.Path.Companion.div
import com.renvivel.common.properties.Properties
import com.renvivel.passport.lib.domains.environnement.Environment

/**
 * Authorization properties
 * @property properties The configuration parameters
 * @property fallBack  Add authorization parameters with a default configuration file
 * @property oauthASToken The URI to get Oauth token
 * @property clientId Id of credential to call the backend provisionning
 * @property jsonWebKeyStore The URI of the API that returns the keys to decrypt the JSON Web Key
 * @property Companion.get Get authorization API properties
 */
class AuthorisationProperties(
    private val properties: Properties,
    private val fallBack: Properties?
) {

    /**
     * The URI to get Oauth token
     */
    val oauthASToken
        get() = properties.stringAt("endpoints" / OAUTH_AS_TOKEN) ?: fallBack?.stringAt("endpoints" / OAUTH_AS_TOKEN)

    /**
     * The body of the Oauth token request, with the client id and id token variables replaced
     * @param clientId The client id to insert in the body
     * @param idToken The id token to insert in the body
     */
    fun oauthAsTokenBody(clientId: String, idToken: String): Map<String, String> =
        (properties.objectAt("endpoints" / OAUTH_AS_TOKEN_BODY) ?: fallBack?.objectAt("endpoints" / OAUTH_AS_TOKEN_BODY))?.let {
            // A LinkedHashMap keeps the body fields in the order the keys are listed. If neither
            // file has a body object, the caller gets an empty map.
            val body = LinkedHashMap<String, String>()
            // Every value is turned into text, then all occurrences of the placeholders are
            // replaced, client id first. For example, "<client_id>:<id_token>" with "app" and
            // "xyz" becomes "app:xyz". A client id that itself contains "<id_token>" gets that
            // part replaced too.
            it.keys().forEach { key ->
                body.put(key, it.get(key).toString().replace(CLIENT_ID_VAR, clientId).replace(ID_TOKEN_VAR, idToken))
            }
            body
        } ?: emptyMap<String, String>()

    /**
     * Id of credential to call the backend provisionning
     */
    val clientId
        get() = properties.stringAt("credential" / CLIENT_ID) ?: fallBack?.stringAt("credential" / CLIENT_ID)

    /**
     * The URI of the API that returns the keys to decrypt the JSON Web Key
     */
    val jsonWebKeyStore: String?
        get() = properties.stringAt("endpoints" / JWKS) ?: fallBack?.stringAt("endpoints" / JWKS)

    /**
     * Companion object of [AuthorisationProperties]
     */
    companion object {

        /**
         * The name of the configuration file
         */
        private const val CONFIGURATION_FILE = "authorization.json"

        /**
         * Access token key properties
         */
        private const val OAUTH_AS_TOKEN = "oauth_AS_token"

        /**
         * Access token body properties
         */
        private const val OAUTH_AS_TOKEN_BODY = "oauth_AS_token_body"

        /**
         * Client id properties
         */
        private const val CLIENT_ID = "client_id"

        /**
         * Client id variable to find and replace
         */
        private const val CLIENT_ID_VAR = "<client_id>"

        /**
         * Id token variable to find and replace
         */
        private const val ID_TOKEN_VAR = "<id_token>"

        /**
         * My BRique JSON Web Keys properties name
         */
        private const val JWKS = "jwks"

        /**
         * Get authorization API properties
         * @param environment The current running environnement
         */
        fun get(environment: Environment): Either<Throwable, AuthorisationProperties> = get(environment, CONFIGURATION_FILE)

        /**
         * Get authorization API properties
         * @param environment The current running environment
         * @param fileName Properties file name
         */
        fun get(environment: Environment, fileName: String): Either<Throwable, AuthorisationProperties> =
            Properties.get(environment, fileName) { it }.flatMap { properties ->
                if (fileName != CONFIGURATION_FILE)
                    // A custom file name also loads "authorization.json" as the fallback, so a
                    // failure to load that default file turns the whole result into a Left even
                    // when the custom file loaded. When the default file itself is requested, no
                    // fallback is kept.
                    Properties.get(environment, CONFIGURATION_FILE) { fallBack ->
                        AuthorisationProperties(properties, fallBack)
                    }
                else AuthorisationProperties(properties, null).right()
            }
    }
}
