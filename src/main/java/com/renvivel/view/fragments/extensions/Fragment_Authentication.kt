/*
 * Runs user and application authentication from a fragment and reports the result to a listener.
 * Each flow builds a network repository through the factory and runs the resulting async program.
 * A progress callback records the latest stage and logs its localized message. On failure, the
 * listener's error handler receives the last recorded stage. User authentication first clears all
 * cookies and lets the repository drive a WebView.
 */
package com.renvivel.view.fragments.extensions

import android.webkit.CookieManager
import android.webkit.WebView

import androidx.fragment.app.Fragment

import arrow.core.Either

import com.renvivel.passport.lib.adapters.session.NetworkApplicationAuthenticationRepository
import com.renvivel.passport.lib.adapters.session.NetworkAuthenticationRepository
import com.renvivel.passport.lib.components.Factory
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.session.ApplicationId
import com.renvivel.passport.lib.domains.session.data.AuthenticationStage
import com.renvivel.view.fragments.listener.ApplicationAuthenticationListener
import com.renvivel.view.fragments.listener.AuthenticationListener

fun Fragment.authenticate(
        factory: Factory,
        credential: Credential?,
        listener: AuthenticationListener,
        webView: WebView,
        storage: (Credential?) -> Unit,
        logger: (String) -> Unit
) {
    // Everything runs inside the cookie-removal callback, so authentication starts only after
    // existing cookies are cleared.
    CookieManager.getInstance().removeAllCookies {
        webView.settings.javaScriptEnabled = true
        // Last stage reached, reported to the listener on error
        var lastStage: AuthenticationStage = AuthenticationStage.InitiateAuthentication
        // Success yields a pair: its second element goes to storage before its first reaches the
        // listener.
        factory
                .authentication {
                    // The second callback hands the WebView to the repository's view action on the
                    // UI thread, since Android requires WebView calls there.
                    NetworkAuthenticationRepository.create(
                            it.authenticationAPIProperties,
                            it.authenticationOIDCProperties,
                            { lastStage = it; logger(it.message(this.requireContext())) },
                            { fView -> requireActivity().runOnUiThread { fView(webView) } }
                    )
                }
                .authenticate(credential)
                .map { storage(it.second); it.first }
                .unsafeRunAsync {
                    // The error handler is chosen with lastStage read at completion, so after two
                    // stage updates it gets the second.
                    val fError = listener.onAuthenticationError(lastStage)
                    when (it) {
                        is Either.Right -> listener.onAuthenticationSuccess(it.b)
                        is Either.Left -> fError(it.a)
                    }
                }
    }
}

fun Fragment.authenticateApplication(
        factory: Factory,
        applicationId: ApplicationId,
        credential: Credential,
        listener: ApplicationAuthenticationListener,
        logger: (String) -> Unit
) {
    // Last stage reached, reported to the listener on error
    var lastStage: AuthenticationStage = AuthenticationStage.InitiateAuthentication
    factory
            .applicationAuthentication {
                // Unlike user authentication, this repository gets no WebView callback and cookies
                // are left untouched.
                NetworkApplicationAuthenticationRepository.create(
                        it.authenticationAPIProperties,
                        it.authenticationOIDCProperties,
                        { lastStage = it; logger(it.message(this.requireContext())) }
                )
            }
            .authenticate(credential, applicationId)
            .unsafeRunAsync {
                // lastStage is read only here, after the program finishes, so any stage set during
                // the run is reported.
                val fError = listener.onAuthenticationError(lastStage)
                when (it) {
                    is Either.Right -> listener.onApplicationAuthenticationSuccess(it.b)
                    is Either.Left -> fError(it.a)
                }
            }
}

// Clears the current session, then calls finish whatever the outcome
fun revoke(factory: Factory, finish: () -> Unit) {
    factory.authenticationContext().currentSession(null).unsafeRunAsync {
        finish()
    }
}
