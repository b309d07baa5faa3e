/*
 * Tests the passport library directly, without its screens. Tokens signed by SigningKey instances
 * are checked against key stores built from those same keys, and session timing and the
 * authorisation file fallback are read straight from the library classes. HTTP laziness is checked
 * against a bare JDK server. The whitelist and application sign-in tests run against a
 * SignInServer that withServer starts for that one test and stops afterwards.
 */
package com.renvivel.passport.lib

import android.app.Application
import android.util.Base64
import com.briviza.myad.stubs.PageLoadingWebView
import com.briviza.myad.stubs.SignInServer
import com.briviza.myad.stubs.SigningKey
import com.renvivel.common.http.HttpClient
import com.renvivel.common.jwt.JSonWebKeyStore
import com.renvivel.common.extensions.unsafeRight
import com.renvivel.factory
import com.renvivel.passport.lib.adapters.configuration.properties.AuthorisationProperties
import com.renvivel.passport.lib.adapters.session.NetworkApplicationAuthenticationRepository
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.environnement.Environment
import com.renvivel.passport.lib.domains.session.ApplicationId
import com.renvivel.passport.lib.domains.session.data.AuthenticatedApplication
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.SignInUser
import com.renvivel.signIn
import com.renvivel.waitUntil
import arrow.core.Either
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PageLoadingWebView::class])
class PassportLibraryTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The server is stopped in finally, so it is stopped whether the block returns or an assertion
     * inside it throws. secondFactor is passed to the server's constructor.
     */
    private fun <T> withServer(secondFactor: Boolean = false, run: (SignInServer) -> T): T {
        val server = SignInServer(secondFactor).start()
        try {
            return run(server)
        } finally {
            server.stop()
        }
    }

    /**
     * The claims every token starts from. exp is 600 s ahead so tokens stay unexpired during a
     * test. Tests that change claims first copy them through JSONObject(claims.toString()), which
     * parses a new object and leaves this shared one untouched.
     */
    private val claims = JSONObject().put("sub", "u").put("given_name", "G").put("family_name", "F").put("email", "e@x")
        .put("preferred_username", "p").put("company", "c").put("department", "d").put("pir_key", "k")
        .put("exp", System.currentTimeMillis() / 1000 + 600)

    /**
     * Serialises the given keys' key set to JSON bytes and builds the library's key store from
     * them.
     */
    private fun keyStore(vararg keys: SigningKey) = JSonWebKeyStore.create(SigningKey.keySet(*keys).toString().toByteArray()).unsafeRight()

    @Test
    fun idTokenIsRefusedWithBadSignatureMissingClaimOrUnknownKey() {
        val key = SigningKey()
        val token = key.sign(claims)
        // A token signed by the published key validates, and getSession fills universal_login from
        // sub ("u"), not from preferred_username ("p").
        assertTrue(keyStore(key).validateSignature(token).isRight())
        assertEquals("u", AuthenticatedSession.getSession(JSONObject().put("id_token", token).toString()).unsafeRight().idToken.userInformation.universal_login)

        // The signer is a new key created with the same kid, so the kid matches but the signature
        // must not validate.
        assertTrue(keyStore(key).validateSignature(SigningKey(key.kid).sign(claims)).isLeft())
        // Removing pir_key from a copy of the claims makes getSession return a Left with the
        // message checked next.
        val missing = AuthenticatedSession.getSession(JSONObject().put("id_token", key.sign(JSONObject(claims.toString()).apply { remove("pir_key") })).toString())
        assertEquals("pir_key is missing", (missing as Either.Left).a.message)
        // a lone published key is tried whatever the kid; among several the kid must match
        assertTrue(keyStore(key).validateSignature(key.sign(claims, kid = "other")).isRight())
        // With two keys published and kid "other" matching neither, validation fails on the kid
        // lookup.
        val unknown = keyStore(key, SigningKey()).validateSignature(key.sign(claims, kid = "other"))
        assertEquals("Cannot verify the signature (KID not found)", (unknown as Either.Left).a.message)
    }

    @Test
    fun sessionLastsFromTheTokenIssueToItsExpiry() {
        // Worked case: auth_time is now minus 7200, iat is now and exp is now plus 600. A
        // remaining time of at most 600 s shows the session is counted to exp, not from auth_time.
        val now = System.currentTimeMillis() / 1000
        // a refreshed token keeps the first sign-in's auth_time
        val token = SigningKey().sign(JSONObject(claims.toString()).put("auth_time", now - 7200).put("iat", now).put("exp", now + 600))
        val session = AuthenticatedSession.getSession(JSONObject().put("id_token", token).toString()).unsafeRight()
        assertTrue(session.remainingTime().value() <= 600)
    }

    @Test
    fun customAuthorisationFileTakesTheClientIdOfTheDefaultFile() {
        // applications.json has no client id of its own
        val properties = AuthorisationProperties.get(Environment.PRODUCTION, "applications.json").unsafeRight()
        // The expected value is whatever the default file holds. This test checks only that the
        // custom file falls back to it.
        assertEquals("<AUTHORIZATION_CLIENT_ID>", properties.clientId)
    }

    @Test
    fun requestIsSentWhenItsIoRunsNotWhenItIsBuilt() {
        // The handler runs on the server's thread and only increments this count.
        // sendResponseHeaders(200, -1) answers with no body.
        var requests = 0
        // Port 0 on the loopback address takes any free port, which is then read back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { requests++; it.sendResponseHeaders(200, -1); it.close() }
            start()
        }
        try {
            val request = HttpClient.get("http://127.0.0.1:${server.address.port}/", null)
            // Building the request sends nothing. Only unsafeRunSync performs it, so the count
            // goes from 0 to 1.
            assertEquals(0, requests)
            request.unsafeRunSync()
            assertEquals(1, requests)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun whitelistGrantsListedApplicationsAndRefusesOthers() = withServer {
        // signIn(app) goes through the full API sign-in against the server, and the resulting
        // session is what the whitelist is queried with.
        val applications = factory(app).applications(signIn(app))
        assertTrue(applications.isApplicationGranted("com.briviza.myad.customer").unsafeRunSync())
        assertTrue(applications.isApplicationGranted("com.briviza.myad.tools.viewer").unsafeRunSync())
        // An id outside the granted list must be refused rather than raise an error.
        assertFalse(applications.isApplicationGranted("com.example.other").unsafeRunSync())
    }

    @Test
    fun applicationSignInWaitsForTheSecondFactor() = withServer(secondFactor = true) { server ->
        var result: Either<Throwable, AuthenticatedApplication>? = null
        // Runs asynchronously. result stays null until the sign-in finishes, which it can only do
        // once the second factor is approved.
        factory(app)
            .applicationAuthentication { NetworkApplicationAuthenticationRepository.create(it.authenticationAPIProperties, it.authenticationOIDCProperties) {} }
            .authenticate(Credential.create(Credential.user(SignInUser.email, SignInUser.password)), ApplicationId("com.briviza.myad.customer"))
            .unsafeRunAsync { result = it }
        // approveSecondFactor is called on every poll of waitUntil, so approval arrives while the
        // sign-in is already waiting for it.
        waitUntil { server.approveSecondFactor(); result != null }
        // The SAML request comes back Base64 encoded. After decoding, it must name the application
        // as Audience and carry the user's email.
        val saml = String(Base64.decode(result!!.fold({ throw it }, { it }).samlRequest, Base64.DEFAULT))
        assertTrue(saml, saml.contains("<saml:Audience>com.briviza.myad.customer</saml:Audience>"))
        assertTrue(saml.contains(SignInUser.email))
    }
}
