package com.renvivel.passport.lib.adapters.configuration.properties

import com.renvivel.common.properties.Path.Companion.div
import com.renvivel.common.properties.Properties
import com.renvivel.passport.lib.domains.environnement.Environment

import java.util.concurrent.TimeUnit

/**
 * Properties to fetch white list
 * @property properties The configuration parameters
 * @property whiteList The URI to get the authorized application list from the client id
 * @property whiteListId Id of credential to call the backend provisionning
 * @property whiteListJKWS Certificate used by the client to encrypt the payload
 * @property whiteListHeader Oauth header to call the white list endpoint
 * @property whiteListJwksHeader Oauth header to get JWKS
 * @property whiteListTTL The TTL in milliseconds
 * @property Companion.get Get authorized applications properties
 */
class AuthorizedApplicationsProperties(private val properties: Properties) {

    /**
     * The URI to get the authorized application list from the client id
     */
    val whiteList get() = properties.stringAt("endpoints" / WHITE_LIST)

    /**
     * The client id to call the endpoint of applications
     */
    val whiteListId get() = properties.stringAt("credential" / WHITE_LIST_ID)

    /**
     * White list OAuth2 scope used to create client credentials access tokens
     */
    val whiteListScope get() = properties.stringAt("additional" / WHITE_LIST_SCOPE)

    /**
     * Certificate used by the client to encrypt the payload
     */
    val whiteListJKWS get() = properties.stringAt("endpoints" / WHITE_LIST_JWKS)

    /**
     * Oauth header to call the white list endpoint
     */
    val whiteListHeader get() = properties.objectAt("endpoints" / WHITE_LIST_HEADER)

    /**
     * Oauth header to get JWKS
     */
    val whiteListJwksHeader get() = properties.objectAt("endpoints" / WHITE_LIST_JWKS_HEADER)

    /**
     * The TTL in milliseconds
     */
    val whiteListTTL
        get() = properties.longAt(WHITE_LIST_TTL)?.let { TimeUnit.HOURS.toMillis(it) }
            ?: TimeUnit.HOURS.toMillis(24)

    /**
     * Companion object of [AuthorizedApplicationsProperties]
     */
    companion object {

        /**
         * The name of the configuration file
         */
        private const val CONFIGURATION_FILE = "applications.json"

        /**
         * White list endpoint properties name
         */
        private const val WHITE_LIST = "white_list"

        /**
         * Client id to call the endpoint of applications properties name
         */
        private const val WHITE_LIST_ID = "white_list_id"

        /**
         * White list OAuth2 scope properties name
         */
        private const val WHITE_LIST_SCOPE = "white_list_scope"

        /**
         * My Brique JSON Web Keys properties name
         */
        private const val WHITE_LIST_JWKS = "white_list_jwks"

        /**
         * Oauth header to call the white list endpoint properties
         */
        private const val WHITE_LIST_HEADER = "white_list_header"

        /**
         * Oauth header to get JWKS properties
         */
        private const val WHITE_LIST_JWKS_HEADER = "white_list_jwks_header"

        /**
         * WhiteList TTL properties name
         */
        private const val WHITE_LIST_TTL = "white_list_ttl_in_hours"

        /**
         * Get authorized applications properties
         * @param environment The current running environnement
         */
        fun get(environment: Environment) = Properties.get(environment, CONFIGURATION_FILE, ::AuthorizedApplicationsProperties)
    }
}
