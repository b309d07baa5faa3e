/*
 * Fetches a signed list of authorised applications for a session and returns it only after its
 * signature verifies against a key set. retrieve first gets an access token from
 * AuthorisationService, using a context built from AuthorisationProperties with the whitelist
 * client id and scope. It then sends that token as a bearer credential in two HTTP GETs: one
 * returns the signed list in the "data" field of a JSON body, and the other returns the JWKS. All
 * steps run in order inside one IO, so a failed step fails the whole result.
 */
package com.renvivel.passport.lib.adapters.applications

import arrow.fx.IO
import arrow.fx.extensions.fx
import arrow.fx.extensions.toIO

import com.renvivel.common.extensions.JSON
import com.renvivel.common.extensions.JSON.stringAt
import com.renvivel.common.http.HttpClient
import com.renvivel.common.jwt.JSonWebKeyStore
import com.renvivel.common.jwt.JSonWebToken
import com.renvivel.passport.lib.adapters.configuration.properties.AuthorisationProperties
import com.renvivel.passport.lib.adapters.configuration.properties.AuthorizedApplicationsProperties
import com.renvivel.passport.lib.domains.applications.data.AuthorisedApplications
import com.renvivel.passport.lib.domains.applications.ports.AuthorizedApplicationsRepository
import com.renvivel.passport.lib.domains.session.AccessToken
import com.renvivel.passport.lib.domains.session.AuthorisationService
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.data.AuthorizationContext

import kotlinx.coroutines.Dispatchers

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import kotlin.text.Charsets

internal class NetworkAuthorizedApplicationsRepository private constructor(
    private val authorisationService: AuthorisationService,
    private val authorisationProperties: AuthorisationProperties,
    private val applicationsProperties: AuthorizedApplicationsProperties
) : AuthorizedApplicationsRepository {

    companion object {
        /**
         * Returns the port type, so callers depend only on AuthorizedApplicationsRepository and
         * never on this adapter's private constructor.
         */
        fun create(
            authorisationService: AuthorisationService,
            authorisationProperties: AuthorisationProperties,
            applicationsProperties: AuthorizedApplicationsProperties
        ): AuthorizedApplicationsRepository =
            NetworkAuthorizedApplicationsRepository(
                authorisationService,
                authorisationProperties,
                applicationsProperties
            )
    }

    override fun retrieve(authenticatedSession: AuthenticatedSession): IO<AuthorisedApplications> =
        IO.fx {
            // Moves the rest of the block, including both network calls, onto the IO dispatcher
            // instead of the caller's thread.
            continueOn(Dispatchers.IO)
            val token = AuthorizationContext.create(authorisationProperties).toIO().bind()
                .setClientId(applicationsProperties.whiteListId!!)
                .setScope(applicationsProperties.whiteListScope!!)
                .let { authorisationService.authorize(it, authenticatedSession) }
                .bind()
            // The list is fetched before the key set, and the two requests run one after the
            // other, not in parallel.
            val signedWhiteList = getWhiteListAsString(token).bind()
            val applicationsWhiteList = getJSonWebKeyStore(token).bind()
            // If validation fails, bind fails the IO here, so an unverified list never reaches
            // getApplications.
            applicationsWhiteList.validateSignature(signedWhiteList).toIO().bind()
            JSonWebToken(signedWhiteList).getApplications().toIO().bind()
        }

    /**
     * Configured headers come first in the map sum, so the bearer Authorization entry replaces any
     * configured header with the same key.
     */
    private fun getWhiteListAsString(accessToken: AccessToken): IO<String> =
        HttpClient.get(
            applicationsProperties.whiteList!!,
            header(applicationsProperties.whiteListHeader!!) +
                    mapOf("Authorization" to "Bearer ${accessToken.value}")
        )
            .map { it.second }
            .flatMap { response -> JSON.objectFrom(String(response, Charsets.UTF_8)).toIO() }
            .flatMap { jsonResponse -> jsonResponse.stringAt("data").toIO() }

    /**
     * Reading the JWKS URL inside IO { } defers the !! check until the IO runs, so a missing URL
     * fails the IO instead of throwing when this method is called.
     */
    private fun getJSonWebKeyStore(accessToken: AccessToken): IO<JSonWebKeyStore> = IO {
        applicationsProperties.whiteListJKWS!!
    }.flatMap { jwksUrl ->
        HttpClient.get(
            jwksUrl,
            header(applicationsProperties.whiteListJwksHeader!!) +
                    mapOf("Authorization" to "Bearer ${accessToken.value}")
        )
    }.map { it.second }
        .flatMap { data -> JSonWebKeyStore.create(data).toIO() }

    /**
     * A JSON object with no keys makes names() return null, which gives an empty map.
     */
    private fun header(headerObject: JSONObject): Map<String, String> {
        val header = HashMap<String, String>()
        val names = headerObject.names() ?: JSONArray()

        for (i in 0 until names.length()) {
            try {
                val key = names.getString(i)
                val value = headerObject.getString(key)
                header[key] = value
            } catch (e: JSONException) {
                // An entry for which getString throws JSONException is dropped, so the request
                // still goes out with the remaining headers.
                continue
            }
        }
        return header
    }
}
