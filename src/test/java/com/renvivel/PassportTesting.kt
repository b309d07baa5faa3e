package com.renvivel

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import arrow.core.Either
import com.renvivel.passport.application.activities.R
import com.renvivel.passport.lib.adapters.session.NetworkAuthenticationRepository
import com.renvivel.passport.lib.components.Factory
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.environnement.Environment
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, while the sign-in's background work goes on. */
fun waitUntil(seconds: Long = 40, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $seconds s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

fun Activity.shows(id: Int) = findViewById<View>(id)?.isShown == true

fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

private val digits = listOf(R.id.btnZero, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour,
    R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine)

/** Waits for the PIN screen and creates the PIN there. */
fun Activity.enterPin(pin: String) {
    waitUntil { shows(R.id.btnCreate) }
    pin.forEach { tap(digits[it - '0']) }
    tap(R.id.btnCreate)
}

/** The one user the sign-in stand-in signs in. */
object SignInUser {
    private val user = JSONObject(SignInUser::class.java.getResource("/signin/service.json")!!.readText()).getJSONObject("user")
    val email: String = user.getString("username")
    val password: String = user.getString("password")
}

fun factory(context: Context) = Factory.get(context, Environment.PRODUCTION)

/**
 * Signs the user in through the passport library's API sign-in (the API calls, then the hidden
 * WebView steps), which stores the session as the passport screens do.
 */
fun signIn(context: Context): AuthenticatedSession {
    val webView = WebView(context)
    var result: Either<Throwable, AuthenticatedSession>? = null
    factory(context)
        .authentication {
            NetworkAuthenticationRepository.create(it.authenticationAPIProperties, it.authenticationOIDCProperties, {}, { show -> show(webView) })
        }
        .authenticate(Credential.create(Credential.user(SignInUser.email, SignInUser.password)))
        .map { it.first }
        .unsafeRunAsync { result = it }
    waitUntil { result != null }
    return result!!.fold({ throw it }, { it })
}
