/*
 * Drives login flows against an identity provider over HTTP, and most public calls return a lazy
 * arrow IO that does nothing until run. A client-credentials call yields the API access token.
 * That token goes out as a bearer header to exchange a user's login and password for either a
 * session token or an MFA verification, which also carries the access token. requestMFA then picks
 * the user's default OTP device and polls the callback until a body with data arrives. Separately,
 * authenticationUri and retrieveIdToken form a PKCE authorisation-code exchange, and refreshToken
 * renews tokens while passing cookies along.
 */
package com.renvivel.passport.lib.adapters.session.vendor

import android.accounts.AuthenticatorException
import android.net.Uri
import android.util.Base64
import androidx.annotation.VisibleForTesting
import arrow.core.extensions.list.functorFilter.filter
import arrow.core.flatMap
import arrow.fx.IO
import arrow.fx.extensions.fx
import arrow.fx.extensions.toIO
import com.renvivel.common.exception.AuthenticationException
import com.renvivel.common.extensions.JSON
import com.renvivel.common.extensions.JSON.arrayAt
import com.renvivel.common.extensions.JSON.stringAt
import com.renvivel.common.extensions.JSON.toList
import com.renvivel.common.extensions.ToEither
import com.renvivel.common.http.HttpClient
import com.renvivel.passport.lib.adapters.configuration.properties.AuthenticationAPIProperties
import com.renvivel.passport.lib.adapters.configuration.properties.AuthenticationOIDCProperties
import com.renvivel.passport.lib.adapters.session.data.AuthenticationResponse
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.session.AccessToken
import com.renvivel.passport.lib.domains.session.ApplicationId
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Provides all required value / REST call to retrieve a Session Token from a OneLogin Tenant
 */
class OneLoginClientAPI(private val apiProperties: AuthenticationAPIProperties,
                        private val oidcProperties: AuthenticationOIDCProperties) {

  // Token to access API
  fun requestAPIAccessToken(): IO<AccessToken> =

          // there's no access token yet
          IO.fx {

            // The configured value is sent as the Authorization header as is, without the bearer
            // prefix; a missing value makes the !! throw inside fx and fails the returned IO.
            val map = getHeader(apiProperties.accessAuthorization !!)
            // Only the response body is kept, and the request body is just grant_type
            // client_credentials.
            val data = HttpClient.postJSON(apiProperties.accessToken !!,
                                           map,
                                           requestAccessPayload).map { it.second }.bind()

            // The token is read from the first element of the body's data array, under
            // access_token.
            AccessToken(retrieveAccessToken(data).toIO().bind())
          }

  // Refreshes the OIDC token, returning the body and the received cookies
  fun refreshToken(refresh: String,
                   cookie: List<String>): IO<Pair<ByteArray, List<String>>> =

          IO.fx {

            // A missing client id is sent as an empty string rather than leaving the field out.
            val data = mapOf(
                    "client_id" to (oidcProperties.clientId ?: ""),
                    "grant_type" to "refresh_token",
                    "refresh_token" to refresh
            )
            // Cookies are joined into one header, so ["a=1", "b=2"] becomes "a=1; b=2"; with no
            // cookies the header map stays empty.
            val header = if (cookie.isEmpty()) mapOf() else mapOf("Cookie" to cookie.joinToString("; "))
            val response = HttpClient.postForm(oidcProperties.oidcProviderToken !!,
                                               header,
                                               data).bind()
            // Returns the raw body together with every Set-Cookie value, or an empty list when the
            // response has none, so the caller can hand them back on the next refresh.
            response.second to (response.first["Set-Cookie"] ?: listOf())
          }

  // Authenticates the user against an application to get a SAML response
  fun requestSAMLResponse(accessToken: AccessToken,
                          credential: Credential,
                          applicationId: ApplicationId)
          : IO<AuthenticationResponse> =

          IO.fx {

            // The throw happens inside fx, so it fails the returned IO instead of escaping the
            // call.
            if (credential.user == null)
              throw AuthenticationException("Waiting for user/password")

            // toBearer turns a token "abc" into "bearer:abc" before it becomes the Authorization
            // header.
            val map = getHeader(toBearer(accessToken.value))
            val data = getSessionPayload(credential.user.name,
                                         credential.user.password,
                                         applicationId.value)

            // Posted to the SAML endpoint, and the payload carries app_id, unlike
            // requestSessionToken.
            val response = HttpClient.postJSON(apiProperties.samlAuthenticate !!,
                                               map,
                                               data).map { it.second }.bind()

            // The application id is stored in any resulting MFAVerification; requestMFA checks it
            // to choose between reading a SAML response and a session token.
            retrieveAuthenticationResponse(accessToken,
                                           response,
                                           applicationId).toIO().bind()
          }

  // Authenticates the user to get a session token
  fun requestSessionToken(accessToken: AccessToken,
                          credential: Credential.User): IO<AuthenticationResponse> =

          IO.fx {

            // Same steps as requestSAMLResponse but without app_id, so a resulting MFAVerification
            // has a null application id.
            val map = getHeader(toBearer(accessToken.value))
            val data = getSessionPayload(credential.name,
                                         credential.password)

            val response = HttpClient.postJSON(apiProperties.authenticate !!,
                                               map,
                                               data).map { it.second }.bind()

            // Yields either the session token from data[0] or an MFAVerification to pass on to
            // requestMFA.
            retrieveAuthenticationResponse(accessToken,
                                           response).toIO().bind()
          }

  /**
   * Completes a pending MFA by picking the default OTP device, then posting to the callback URL
   * until the answer holds data.
   */
  fun requestMFA(mfaVerification: AuthenticationResponse.MFAVerification): IO<String> =
          IO.fx {

            // Fails the IO with AuthenticatorException when the user has no default OTP device.
            val deviceId = findDefaultDevice(mfaVerification).bind()
            // A var, because the payload is reassigned after every request in the loop below.
            var data = getFirstMFAVerificationPayload(mfaVerification,
                                                      deviceId)
            var map = getHeader(toBearer(mfaVerification.apiAccessToken.value))
            // null means no answer yet; waitIfNecessary yields null after a pause of about two
            // seconds when the body lacks a data key, so the loop polls at that pace until a body
            // with data arrives.
            var response: ByteArray? = null

            // The first request goes out without do_not_notify; getNextVerificationPayload then
            // adds do_not_notify=true, so every later poll carries it.
            while (response == null) {

              // request an MFA
              response = HttpClient.postJSON(mfaVerification.callbackUrl,
                                             map,
                                             data)
                      .map { it.second }
                      .flatMap { waitIfNecessary(it) }
                      .bind()

              // rebuild of the payload
              data = getNextVerificationPayload(data)
            }

            // session token without application, SAML response otherwise
            if (mfaVerification.applicationId == null)
              // The !! holds because the loop only ends once response is non-null.
              retrieveSessionToken(response !!).toIO().bind()
            else
              retrieveSAMLResponse(response !!).toIO().bind()
          }

  /**
   * Reads the authorisation code from the redirection uri
   */
  fun retrieveAuthorisationCode(uriWithCode: Uri): IO<String?> =
          IO.fx { uriWithCode.getQueryParameter("code") }

  // session via API setting
  fun sessionViaAPI() = apiProperties.sessionViaAPI !!

  /**
   * Scheme of the redirection uri
   */
  fun redirectionSchema(): String {

    val uri = Uri.parse(oidcProperties.redirectionScheme !!)
    return uri.scheme !!
  }

 /**
  * Authorisation uri with a S256 code challenge built from the pkce
  */
  fun authenticationUri(pkce: String): Uri {

            // Starts from the configured authorisation endpoint and appends the OIDC and PKCE
            // parameters.
            val builder = Uri.parse(oidcProperties.oicdProviderAZCode !!)
                    .buildUpon()
            builder.appendQueryParameter("client_id", oidcProperties.clientId)
            builder.appendQueryParameter("response_type", "code")
            builder.appendQueryParameter("redirect_uri", oidcProperties.redirectionScheme)
            builder.appendQueryParameter("scope", oidcProperties.authenticationScope)
            builder.appendQueryParameter("grant_type", oidcProperties.authenticationGrantType)
            // The verifier is first turned into encode(pkce), then hashed and encoded again;
            // retrieveIdToken sends the same encode(pkce) as code_verifier, so both places must
            // keep the same transform or the S256 check of the exchange will not match.
            builder.appendQueryParameter("code_challenge", sha256CodeChallenge(encode(pkce)))
            // S256 declares that the challenge is the unpadded base64url of the verifier's SHA-256
            // digest, as sha256CodeChallenge builds it.
            builder.appendQueryParameter("code_challenge_method", "S256")
            return builder.build()
  }

  /**
   * Exchanges the authorisation code for tokens and returns the raw body plus any Set-Cookie
   * values, in the same shape as refreshToken.
   */
  fun retrieveIdToken(code: String?, pkce: String): IO<Pair<ByteArray, List<String>>> =
          IO.fx {

            // A null code or a missing configuration value is sent as an empty string.
            val formParams = mapOf(
                    "client_id" to (oidcProperties.clientId ?: ""),
                    "grant_type" to "authorization_code",
                    "redirect_uri" to (oidcProperties.redirectionScheme ?: ""),
                    "code_verifier" to encode(pkce),
                    "code" to (code ?: "")
            )

            // No extra headers are sent, because the form body holds every parameter.
            val response = HttpClient.postForm(oidcProperties.oidcProviderToken !!,
                                   mapOf(),
                                   formParams).bind()
            response.second to (response.first["Set-Cookie"] ?: listOf())
          }

  //region Internal Core Features
  ///////////////////////////
  // Internal Calculations //
  ///////////////////////////

  internal fun toBearer(accessToken: String) = "$BEARER$accessToken"

  /**
   * Format the required header
   */
  @VisibleForTesting
  internal fun getHeader(accessToken: String) =
          mapOf("Authorization" to accessToken, "Content-Type" to "application/json")


  /**
   * Payload for first MFA request
   */
  @VisibleForTesting
  internal fun getFirstMFAVerificationPayload(mfaVerification: AuthenticationResponse.MFAVerification,
                                              device: String) =
          JSONObject().putOpt("app_id", mfaVerification.applicationId?.value)
                  .put("device_id", device)
                  .put("state_token", mfaVerification.stateToken)

  /**
   * Set the payload for the next verification
   */
  @VisibleForTesting
  internal fun getNextVerificationPayload(jsonObject: JSONObject)
          : JSONObject {

    // JSONObject.put changes and returns the same object, so this mutates the caller's payload;
    // once the key exists the object is returned untouched.
    return if (! jsonObject.has("do_not_notify"))
      jsonObject.put("do_not_notify", true)
    else
      jsonObject
  }

  //endregion

  //region Internal REST Calls
  ////////////////////////////
  // Internal Calculations //
  ////////////////////////////

  /**
   * Id of the first default OTP device of the user
   */
  @VisibleForTesting
  internal fun findDefaultDevice(mfaVerification: AuthenticationResponse.MFAVerification): IO<String> =
          IO.fx {

            // Same bearer header as the MFA callback uses.
            val map = getHeader(toBearer(mfaVerification.apiAccessToken.value))
            // The configured URL holds a literal <user_id> placeholder, which is replaced with the
            // user id taken from the verification.
            val url = apiProperties.enrolledFactors !!
                    .replace("<user_id>", mfaVerification.userId)

            val response = HttpClient.get(url,
                                          map).map { it.second }.bind()
            // Expects a body shaped like {"data": {"otp_devices": [...]}}; a missing key makes
            // org.json throw, which fails the IO.
            val jsonArray = JSONObject(String(response, StandardCharsets.UTF_8))
                    .getJSONObject("data").getJSONArray("otp_devices")

            // Each device is read as an object and kept only if its default flag is true, then
            // mapped to its id; getBoolean throws when a device lacks the default key.
            val devices = jsonArray.toList { a, n -> ToEither { a.getJSONObject(n) } }
                    .toIO().bind()
                    .filter { e -> e.getBoolean("default") }
                    .map { e -> e.getString("id") }

            if (devices.isEmpty())
              throw AuthenticatorException("No OTP device available")

            // With several default devices, the first in the array wins.
            devices[0]
          }

  /**
   * Session token or MFA verification read from the authentication answer
   */
  @VisibleForTesting
  private fun retrieveAuthenticationResponse(accessToken: AccessToken,
                                             value: ByteArray,
                                             applicationId: ApplicationId? = null) =

          ToEither {

            // Only the first element of the data array is read.
            val data = JSONObject(String(value, StandardCharsets.UTF_8))
                    .getJSONArray("data").getJSONObject(0)

            // A session_token key means no MFA is needed; otherwise callback_url, user.id and
            // state_token describe the pending verification.
            if (data.has("session_token"))
              AuthenticationResponse.SessionTokenResponse(data.getString("session_token"))
            else
              AuthenticationResponse.MFAVerification(accessToken,
                      applicationId,
                      data.getString("callback_url"),
                      data.getJSONObject("user").getString("id"),
                      data.getString("state_token"))
          }



  /**
   * Computes the payload
   */
  @VisibleForTesting
  private fun getSessionPayload(login: String,
                                password: String,
                                applicationId: String? = null) =

          JSONObject().putOpt("app_id", applicationId)
                  .put("username_or_email", login)
                  .put("password", password)
                  .put("subdomain", apiProperties.subDomain !!)

  /**
   * Payload to get our Resource Access Token
   */
  @VisibleForTesting
  private val requestAccessPayload
    get() = JSONObject().put("grant_type", "client_credentials")

  /**
   * Reads data[0].access_token from the client-credentials answer.
   */
  @VisibleForTesting
  private fun retrieveAccessToken(value: ByteArray) =
          retrieveToken(JSONObject(String(value, StandardCharsets.UTF_8)), "access_token")

  /**
   * Response after a successful authentication
   */
  @VisibleForTesting
  internal fun retrieveSAMLResponse(value: ByteArray) =
          JSON.objectFrom(String(value, StandardCharsets.UTF_8))
                  .flatMap { it.stringAt("data") }

  /**
   * Tells whether the answer already holds data
   */
  @VisibleForTesting
  private fun hasResponse(value: ByteArray) =
          JSON.objectFrom(String(value, StandardCharsets.UTF_8))
                  .map { it.has("data") }

  /**
   * Session token of a JSON answer
   */
  @VisibleForTesting
  private fun retrieveSessionToken(jsonObject: JSONObject) =
          retrieveToken(jsonObject, "session_token")

  /**
   * Session token of a raw answer, once it holds a data array
   */
  @VisibleForTesting
  private fun retrieveSessionToken(value: ByteArray) =
          JSONObject(String(value, StandardCharsets.UTF_8))
                  .let { jsonObject ->
                    jsonObject.arrayAt("data")
                            .flatMap { n ->
                              retrieveSessionToken(jsonObject)
                            }
                  }

  /**
   * Reads the given key of the first entry of the data array
   */
  private fun retrieveToken(jsonObject: JSONObject,
                            key: String) =
          ToEither { jsonObject.getJSONArray("data").getJSONObject(0).getString(key) }


  /**
   * helper: S256 code challenge of the code verifier
   */
  private fun sha256CodeChallenge(value: String) =

          encode(MessageDigest.getInstance(SHA_256).digest(value.toByteArray(StandardCharsets.US_ASCII)))
                  .let { String(it, Charsets.UTF_8) }

  /**
   * Returns the unpadded base64url of the UTF-8 bytes as text, so "ab" becomes "YWI".
   */
  private fun encode(value: String) =

          encode(value.toByteArray(Charsets.UTF_8)).let { String(it, Charsets.UTF_8) }

  /**
   * URL_SAFE uses - and _ in place of + and /, NO_WRAP drops line breaks, and NO_PADDING drops the
   * trailing '=', so a 32-byte SHA-256 digest becomes 43 characters.
   */
  @VisibleForTesting
  private fun encode(value: ByteArray)
                          = Base64.encode(value, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)


  /**
   * Returns the data once it holds an answer, otherwise waits and gives null
   */
  internal fun waitIfNecessary(data: ByteArray): IO<ByteArray?> =
          hasResponse(data)
                  .toIO()
                  .flatMap { a ->
                    IO.effect {
                      // a is true only when the parsed body has a data key.
                      if (a)
                        data
                      else {
                      // delay suspends for 2000 ms, and the null that follows tells requestMFA's
                      // loop to send the next poll.
                      delay(2000)
                      null
                    }
                    }
                  }

  //endregion

  companion object {

    // Prefix of the Authorization header value
    private const val BEARER = "bearer:"

    /**
     * A standard algorithm name that every Java platform's MessageDigest must support.
     */
    private const val SHA_256 = "SHA-256"
  }
}
