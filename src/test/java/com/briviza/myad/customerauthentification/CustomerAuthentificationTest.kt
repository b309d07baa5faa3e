/*
 * Tests the customer authentication against a local sign-in server without any app activity,
 * running on a plain Application with the PageLoadingWebView shadow installed. The preferences and
 * the CustomerAuthentification object are built directly on that application. The server is
 * started before each test and stopped after it. The imported signIn(app) creates a passport
 * session, and authorize(), performLogin() and reset() are then checked against what they store
 * and report.
 */
package com.briviza.myad.customerauthentification

import android.app.Application
import android.util.Base64
import com.briviza.myad.authentification.external.AuthorizationStatus
import com.briviza.myad.authentification.external.Callbacks
import com.briviza.myad.core.logger.TimberLogger
import com.briviza.myad.customerauthentification.external.CustomerAuthenticationService
import com.briviza.myad.customerauthentification.external.CustomerAuthentification
import com.briviza.myad.datasource.external.sharedpreferences.AuthenticationSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.stubs.PageLoadingWebView
import com.briviza.myad.stubs.SignInServer
import com.renvivel.common.cipher.EncryptionMaterial
import com.renvivel.common.security.AuthenticationCallback
import com.renvivel.factory
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.signIn
import com.renvivel.view.activities.PassportActivity
import com.renvivel.waitUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PageLoadingWebView::class])
class CustomerAuthentificationTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets fresh preference and
     * authentication objects.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val tokens = AuthenticationSharedPreferences(app)
    private val profile = UserProfileSharedPreferences(app)
    private val authentification = CustomerAuthentification(app, tokens, profile)
    /**
     * lateinit because the server starts in setUp, after the fields are built; start() returns the
     * server itself.
     */
    private lateinit var server: SignInServer

    @Before
    fun setUp() {
        server = SignInServer().start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun authorizeStoresTheAccessTokenOfTheSession() {
        // With no session yet, authorize asks for sign-in rather than failing.
        assertEquals(AuthorizationStatus.Required, authentification.authorize())
        // a token that is not a JSON object is a failure, and the next authorize() still answers
        authentification.authorizationSuccess("opaque-token")
        // The rejected token leaves the stored token empty.
        assertEquals("", tokens.getUserToken())
        signIn(app)
        assertTrue(authentification.isAuthenticated())

        // Once signed in, authorize returns Success, and the cast fails the test on any other
        // status.
        val status = authentification.authorize() as AuthorizationStatus.Success
        // The token handed back is also the stored one; it is valid, and the first-login flag has
        // been cleared.
        assertEquals(status.accessToken, tokens.getUserToken())
        assertTrue(tokens.isUserTokenValid())
        assertFalse(profile.isFirstLogin())
    }

    @Test
    fun loginOpensThePassportWhenSignedOutAndHandsTheAccessTokenWhenSignedIn() {
        val received = CopyOnWriteArrayList<String>()
        // Callbacks takes six lambdas, and each records a fixed label except the fifth, which
        // records the token it receives, so a received token is the only entry that is not a fixed
        // word.
        val service = CustomerAuthenticationService(app, TimberLogger(), Callbacks(
            { received += "required" }, { received += "signed in" }, { received += "canceled" },
            { received += "error" }, { received += it }, { received += "refused" }
        ))
        // While signed out, performLogin starts PassportActivity, which the Robolectric
        // application records as the next started intent.
        service.performLogin()
        assertEquals(PassportActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        signIn(app)
        service.performLogin()
        // The answer arrives asynchronously; waitUntil polls until a callback has fired, and
        // single() then fails if more than one did.
        waitUntil { received.isNotEmpty() }
        // the splash reads it as a JWT whose payload names the user
        val payload = JSONObject(String(Base64.decode(received.single().split(".")[1], Base64.DEFAULT)))
        // For this server's user, the given and family names join to Jane Doe, the name the
        // signed-in screens show.
        assertEquals("Jane Doe", "${payload.getString("given_name")} ${payload.getString("family_name")}")
    }

    @Test
    fun resetRevokesTheSessionAndForgetsTheCredential() {
        signIn(app)
        // Stores a credential through the password service: onSuccess writes a user and password
        // credential with the key material it receives, and a failure fails the test.
        factory(app).passwordService("1234").save(object : AuthenticationCallback<EncryptionMaterial> {
            override fun onSuccess(value: EncryptionMaterial) =
                factory(app).credentials().set(value, Credential.create(Credential.user("u", "p"))).unsafeRunSync()
            override fun onFailure(message: String?) = throw AssertionError(message)
            override fun onHelp(helpCode: Int, helpString: String?) = Unit
            override fun onCancel() = Unit
        })
        // The precondition is checked so that the later false shows that reset removed the
        // credential.
        assertTrue(factory(app).credentials().hasCredential().unsafeRunSync())

        // reset ends the session and also deletes the saved credential.
        authentification.reset()
        assertFalse(authentification.isAuthenticated())
        assertFalse(factory(app).credentials().hasCredential().unsafeRunSync())
    }
}
