/*
 * Drives the passport screens end to end under Robolectric. Each test asks the Authenticator
 * facade to authenticate, takes the PassportActivity intent it starts, builds that activity and
 * taps through it with the shared helpers. Every test gets a fresh SignInServer and a device
 * reporting no biometrics. The listener appends each callback to events, so tests wait for the
 * outcome and compare the exact sequence. Tests that skip the introduction first mark the app as
 * already used.
 */
package com.renvivel.sso

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import com.briviza.myad.stubs.PageLoadingWebView
import com.briviza.myad.stubs.SignInServer
import com.renvivel.Constants
import com.renvivel.SignInUser
import com.renvivel.enterPin
import com.renvivel.passport.application.activities.R
import com.renvivel.passport.lib.components.Factory
import com.renvivel.passport.lib.domains.environnement.Environment
import com.renvivel.shows
import com.renvivel.sso.authentication.listener.AuthenticationListener
import com.renvivel.sso.authentication.utils.AuthenticationKind
import com.renvivel.tap
import com.renvivel.type
import com.renvivel.view.activities.PassportActivity
import com.renvivel.view.extensions.ApplicationContext
import com.renvivel.view.extensions.getInitialApplicationContext
import com.renvivel.view.extensions.setContext
import com.renvivel.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PageLoadingWebView::class])
class SignInTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the facade is looked up from the Provider on every access.
     */
    private val authenticator get() = Authenticator.Provider[app, AuthenticationKind.PRODUCTION]
    /**
     * Callbacks in arrival order. Tests compare whole lists, so an extra or repeated callback
     * fails them.
     */
    private val events = mutableListOf<String>()
    private val listener = object : AuthenticationListener {
        override fun authenticationSuccess() { events += "success" }
        override fun authenticationError(e: Throwable) { events += "error" }
        override fun authenticationCanceled() { events += "canceled" }
    }
    /**
     * Set in setUp before each test and stopped in tearDown.
     */
    private lateinit var server: SignInServer

    @Before
    fun setUp() {
        server = SignInServer().start()
        // a device without biometric hardware: credentials are kept under a PIN
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    }

    @After
    fun tearDown() = server.stop()

    /** The facade opens the passport; apiTactic false stands for an app that signs in on the provider's page. */
    private fun open(apiTactic: Boolean = true): ActivityController<PassportActivity> {
        // authenticate must start exactly the PassportActivity. nextStartedActivity takes that
        // intent off Robolectric's queue, so a later open reads the intent of its own call.
        authenticator.authenticate(listener, app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PassportActivity::class.java.name, intent.component?.className)
        // setup() carries the activity through create, start and resume before the test taps on
        // it.
        return Robolectric.buildActivity(PassportActivity::class.java, intent.putExtra("API_TACTIC", apiTactic)).setup()
    }

    /**
     * Stores the same false flag that finishing the introduction stores, as the first test checks,
     * so the passport opens straight on its PIN step. commit writes synchronously.
     */
    private fun notFirstUse() = app.getSharedPreferences(Constants.PREFS_FILENAME, Context.MODE_PRIVATE).edit()
        .putBoolean(Constants.PREF_KEY_NAME, false).commit()

    private val credentials get() = Factory.get(app, Environment.PRODUCTION).credentials()

    @Test
    fun firstUseIntroducesThenSignsInWithPasswordAndKeepsCredentialUnderPin() {
        val activity = open().get()
        activity.tap(R.id.btnNextStep)
        activity.tap(R.id.btnGetStarted)
        // Passing the two introduction pages has set the first-use flag to false; true is the
        // default when it is absent.
        assertFalse(app.getSharedPreferences(Constants.PREFS_FILENAME, Context.MODE_PRIVATE).getBoolean(Constants.PREF_KEY_NAME, true))
        assertTrue(activity.shows(R.id.emailPasswordZone))

        // An invalid address shows the warning, and a valid one typed over it hides it again.
        activity.type(R.id.inputEmail, "not an address")
        assertTrue(activity.shows(R.id.txtWarning))
        activity.type(R.id.inputEmail, SignInUser.email)
        assertFalse(activity.shows(R.id.txtWarning))
        activity.type(R.id.inputPassword, SignInUser.password)
        activity.tap(R.id.btnLogin)

        // Only three digits are given, so creating the PIN is refused with the toast. Then 5 makes
        // "1235", erase makes "123" and 4 makes "1234", which the field must show.
        activity.enterPin("123")
        assertEquals("Please choose a 4 characters password", ShadowToast.getTextOfLatestToast())
        activity.tap(R.id.btnFive)
        activity.tap(R.id.btnErase)
        activity.tap(R.id.btnFour)
        assertEquals("1234", activity.findViewById<TextView>(R.id.txtPassword).text.toString())
        activity.tap(R.id.btnCreate)

        // After the PIN is created, the listener gets exactly one success, the passport finishes,
        // and the credential is stored under the PIN.
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf("success"), events)
        assertTrue(activity.isFinishing)
        assertTrue(authenticator.isAuthenticated())
        assertTrue(credentials.hasCredential().unsafeRunSync())
    }

    @Test
    fun signsInOnProviderPageThenRenewsWithTheCredentialKeptUnderPin() {
        notFirstUse()
        // The provider-page tactic. The first PIN is asked before anything is stored, and the
        // WebView page comes next.
        val first = open(apiTactic = false).get()
        first.enterPin("2468") // nothing stored yet: the provider's page follows
        val webView = first.findViewById<WebView>(R.id.webView)
        // The WebView's shadow exposes the loaded page, so the test waits for the form and then
        // submits the stored user's fields.
        val page = Shadow.extract<PageLoadingWebView>(webView)
        waitUntil { page.page.contains("<form") }
        assertEquals(View.VISIBLE, webView.visibility)
        page.submitForm("username" to SignInUser.email, "password" to SignInUser.password)
        first.enterPin("2468") // keeps the refresh credential
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf("success"), events)
        assertTrue(credentials.hasCredential().unsafeRunSync())

        val second = open(apiTactic = false).get()
        // Opening the passport again clears the session before any PIN is entered.
        assertFalse(authenticator.isAuthenticated()) // the login screen drops the session
        second.enterPin("2468")
        second.enterPin("2468") // keeps the renewed refresh credential
        waitUntil { events.size == 2 }
        assertEquals(listOf("success", "success"), events)
        assertTrue(authenticator.isAuthenticated())
        // On renewal the WebView stays invisible or is absent; the elvis treats an absent view as
        // invisible.
        assertEquals(View.INVISIBLE, second.findViewById<WebView>(R.id.webView)?.visibility ?: View.INVISIBLE)

        // each renewal hands out a new refresh token and retires the one it used
        open(apiTactic = false).get().run { enterPin("2468"); enterPin("2468") }
        // A third success shows the second renewal used the newly stored refresh token.
        waitUntil { events.size == 3 }
        assertEquals(listOf("success", "success", "success"), events)
    }

    @Test
    fun turningTheDeviceGoesOnWithTheSignIn() {
        notFirstUse()
        val passport = open()
        // The device is turned while the PIN screen is up, before any digit is entered.
        waitUntil { passport.get().shows(R.id.btnCreate) }
        passport.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreating must not be taken for leaving, so no canceled event is recorded.
        assertTrue(events.isEmpty())
        // get() is called after recreate because recreate replaces the activity. The new instance
        // must carry on to the login zone.
        passport.get().enterPin("1357")
        waitUntil { passport.get().shows(R.id.emailPasswordZone) }
    }

    @Test
    fun environmentIsReadWhateverTheDeviceLocale() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            val intent = Intent().setContext(ApplicationContext(Environment.VALIDATION, true))
            assertEquals(Environment.VALIDATION, intent.getInitialApplicationContext().environment)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun wrongPasswordShowsTheServiceAnswerAndReturnsToLogin() {
        notFirstUse()
        val activity = open().get()
        activity.enterPin("1357") // nothing stored: with the API tactic the login screen asks
        waitUntil { activity.shows(R.id.emailPasswordZone) }
        activity.type(R.id.inputEmail, SignInUser.email)
        activity.type(R.id.inputPassword, "wrong")
        activity.tap(R.id.btnLogin)

        // The toast carries the service's own message. The next wait is for the authentication
        // view to be removed, returning the screen to the login form.
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("Invalid user credentials") == true }
        waitUntil { activity.findViewById<View>(R.id.txtAuthentication) == null }
        assertTrue(activity.shows(R.id.btnLogin))
        assertFalse(authenticator.isAuthenticated())
        // A wrong password neither ends the passport nor notifies the listener, so the user can
        // try again.
        assertTrue(events.isEmpty())
    }

    @Test
    fun leavingThePassportCancels() {
        notFirstUse()
        // The passport is torn down through its lifecycle without any sign-in. The listener must
        // then get exactly one canceled.
        open().pause().stop().destroy()
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf("canceled"), events)
    }
}
