/*
 * Builds an authenticated OneLogin session along one of three paths chosen by the stored
 * credential: a user login, a refresh-token renewal, or an interactive browser login. A user login
 * first gets an API access token and a session token, with MFA if required, then posts that token
 * into a WebView to set its cookies. It then loads the authorization URL with a random PKCE value
 * until a redirect with the app scheme returns the code. The code and PKCE value are exchanged for
 * tokens, and the ID token signature is checked against a JSON web key set. Network steps run on
 * Dispatchers.IO and WebView steps on Main, with progress reported through performStage.
 */
package com.renvivel.passport.lib.adapters.session

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import arrow.fx.IO
import arrow.fx.extensions.fx
import arrow.fx.extensions.toIO
import com.renvivel.common.http.HttpClient
import com.renvivel.common.jwt.JSonWebKeyStore
import com.renvivel.passport.lib.adapters.configuration.properties.AuthenticationAPIProperties
import com.renvivel.passport.lib.adapters.configuration.properties.AuthenticationOIDCProperties
import com.renvivel.passport.lib.adapters.session.data.AuthenticationResponse
import com.renvivel.passport.lib.adapters.session.vendor.OneLoginClientAPI
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.data.AuthenticationStage
import com.renvivel.passport.lib.domains.session.ports.AuthenticationRepository
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/** Provide all information's to start or refresh an authenticated session.
 *
 * It is responsible to initiate and refresh an authenticated session.
 */
class NetworkAuthenticationRepository private constructor(
        private val apiProperties: AuthenticationAPIProperties,
        internal val oneLoginClient: OneLoginClientAPI,
        private val performStage: (AuthenticationStage) -> Unit,
        private val manageView: ((WebView) -> Unit) -> Unit) : AuthenticationRepository {


    companion object {

        /**
         * Timeout in milliseconds (20 seconds), applied only to the hidden WebView path taken when
         * a session token exists; the visible interactive login has no limit.
         */
        private const val TIME_OUT = 20000L

        /**
         * Builds the OneLoginClientAPI from both property sets; logger becomes performStage, and
         * webView becomes manageView, which must call the given callback with a WebView for the
         * login steps to resume.
         */
        fun create(
                apiProperties : AuthenticationAPIProperties,
                oidcProperties : AuthenticationOIDCProperties,
                logger: (AuthenticationStage) -> Unit,
                webView: ((WebView) -> Unit) -> Unit,
        ) =
                NetworkAuthenticationRepository(apiProperties,
                        OneLoginClientAPI(apiProperties, oidcProperties),
                        logger,
                        webView)

    }

    /**
     * A user credential takes precedence over a refresh credential. The user path returns the
     * passed credential as it is, and the refresh path updates it with the new refresh data. With
     * no credential, or neither field set, the interactive login runs: it updates the existing
     * credential, or creates one from the refresh data, giving null when no refresh token came
     * back.
     */
    override fun authenticate(credential: Credential?): IO<Pair<AuthenticatedSession, Credential?>> {
        return when {
            credential?.user != null -> authenticate(credential.user).map { it.first to credential }
            credential?.refresh != null -> authenticate(credential.refresh).map { it.first to credential.update(it.second) }
            else -> null
        } ?: authenticate().map { it.first to (credential?.update(it.second) ?: it.second?.let { Credential.create(it) }) }
    }

    /**
     * Order matters: the session token must exist before the WebView posts it, and the same PKCE
     * value must reach both the authorization URI and the token exchange.
     */
    private fun authenticate(credential: Credential.User) = IO.fx<Pair<AuthenticatedSession, Credential.Refresh?>> {
        continueOn(Dispatchers.IO)

        ///PHASE: ONELOGIN authenticates to retrieve session token
        val sessionToken = ! negotiateSessionToken(credential)

        ///PHASE: generate the PKCE challenge used to retrieve the auth code
        val pkce = generatePKCE()
        // WebView calls made by negotiateIdToken are done on the main thread, so the context
        // switches here before the WebView work.
        continueOn(Dispatchers.Main)

        ///PHASE: ONELOGIN authenticates to negotiate OIDC tokens from the ONELOGIN
        val authCodeWithUri = ! negotiateIdToken(pkce, sessionToken)

        ///PHASE: ONELOGIN authenticates to retrieve final ID token from the ONELOGIN
        continueOn(Dispatchers.IO)
        val authenticated = retrieveAuthenticatedSession(authCodeWithUri, pkce).bind()
        // A refresh token with its cookies is wrapped as Credential.Refresh; without a refresh
        // token the second element is null.
        authenticated.first to authenticated.second?.let { Credential.refresh(it.first, it.second) }
    }

    private fun authenticate(credential: Credential.Refresh) = IO.fx<Pair<AuthenticatedSession, Credential.Refresh?>> {
        continueOn(Dispatchers.IO)
        // The refresh call returns the token response as bytes plus cookies, which are decoded as
        // UTF-8 and validated like a fresh login.
        val (tokens, cookies) = ! oneLoginClient.refreshToken(credential.token, credential.cookie)
        val authenticated = getAuthenticatedSession(tokens.toString(Charsets.UTF_8), cookies).bind()
        authenticated.first to authenticated.second?.let { Credential.refresh(it.first, it.second) }
    }

    /**
     * Interactive path: no session token is passed, so the WebView stays visible and the user
     * signs in directly.
     */
    private fun authenticate() = IO.fx<Pair<AuthenticatedSession, Credential.Refresh?>> {

        ///PHASE: generate the PKCE challenge used to retrieve the auth code
        continueOn(Dispatchers.IO)
        val pkce = generatePKCE()

        continueOn(Dispatchers.Main)
        ///PHASE: ONELOGIN authenticates to negotiate OIDC tokens from the ONELOGIN
        val authCodeWithUri = ! negotiateIdToken(pkce)

        ///PHASE: ONELOGIN authenticates to retrieve final ID token from the ONELOGIN
        continueOn(Dispatchers.IO)
        val authenticated = retrieveAuthenticatedSession(authCodeWithUri, pkce).bind()
        authenticated.first to authenticated.second?.let { Credential.refresh(it.first, it.second) }
    }

    /**
     * A random UUID string serves as the PKCE value for one login attempt.
     */
    private fun generatePKCE() = UUID.randomUUID().toString()

    /**
     * Reports stages in order, and the value of the when below becomes the session token used by
     * loadCookie.
     */
    private fun negotiateSessionToken(credential: Credential.User) = IO.fx <  String > {
        performStage(AuthenticationStage.InitiateAuthentication)
        val authenticationToken = ! oneLoginClient.requestAPIAccessToken()

        performStage(AuthenticationStage.StartingNewSession)
        // retrieve the first session token to inform onelogin
        when (val sessionToken = ! oneLoginClient.requestSessionToken(authenticationToken, credential)) {

            is AuthenticationResponse.SessionTokenResponse -> {
                performStage(AuthenticationStage.NoMultiFactorRequired)
                sessionToken.accessToken
            }

            is AuthenticationResponse.MFAVerification -> {
                performStage(AuthenticationStage.MultiFactorRequired)

                // When MFA is required, the result of requestMFA is taken as the session token.
                ! oneLoginClient.requestMFA(sessionToken)
             }
        }
    }


    /**
     * A null session token shows the login page with no timeout. Otherwise the cookie is loaded
     * and the code fetched in a hidden view, and exceeding TIME_OUT cancels both steps with a
     * TimeoutCancellationException.
     */
    private fun negotiateIdToken(pkce: String, sessionToken: String? = null) = IO.effect {
        if (sessionToken == null) {
            retrieveOIDCCode(pkce, View.VISIBLE)
        } else {
            withTimeout(TIME_OUT) {
                loadCookie(sessionToken)
                retrieveOIDCCode(pkce, View.INVISIBLE)
            }
        }
    }


    /**
     * Suspends until the WebView client set by enableSessionViaApiTokenClient resumes the
     * continuation after the session page finishes.
     */
    internal suspend fun loadCookie(sessionToken: String) =
        suspendCancellableCoroutine<Unit> { cont ->
            manageView {
                enableSessionViaApiTokenClient(it, cont, sessionToken) }
        }

    /**
     * Suspends until the WebView client set by enableAuthenticationClient sees the redirect and
     * resumes with its URI.
     */
    internal suspend fun retrieveOIDCCode(pkce: String, hideView: Int) =
        suspendCancellableCoroutine<Uri> { cont ->
            manageView {
                enableAuthenticationClient(it, hideView, cont,
                    oneLoginClient.authenticationUri(pkce).toString())}
        }


    /**
     * Extracts the authorization code from the redirect URI, exchanges it with the PKCE value for
     * tokens, then validates them.
     */
    private fun retrieveAuthenticatedSession(uriWithCode: Uri, pkce: String) = IO.fx<Pair<AuthenticatedSession, Pair<String, List<String>>?>> {
        performStage(AuthenticationStage.RetrieveIdToken)

        val code = ! oneLoginClient.retrieveAuthorisationCode(uriWithCode)
        val (tokens, cookies) = ! oneLoginClient.retrieveIdToken(code, pkce)
        getAuthenticatedSession(tokens.toString(Charsets.UTF_8), cookies).bind()
    }

    private fun getAuthenticatedSession(tokens: String, cookies: List<String>) =
            IO.fx<Pair<AuthenticatedSession, Pair<String, List<String>>?>> {
                performStage(AuthenticationStage.ValidateIdToken)

                val keyStore = ! getJSonWebKeySet()

                val authenticatedSession = ! AuthenticatedSession.getSession(tokens).toIO()
                // A missing refresh token folds to null instead of failing the whole IO.
                val refreshToken = AuthenticatedSession.getRefreshToken(tokens).fold({ null }, { it })
                // The key set is fetched before parsing, but the signature check comes last; a
                // failed check fails the IO.
                ! keyStore.validateSignature(authenticatedSession.idToken.toExternal()).toIO()

                // Cookies are returned only alongside a refresh token, because they are only
                // needed to build a refresh credential.
                authenticatedSession to refreshToken?.let { it to cookies }
            }

    /**
     * Replaces the WebView client each time it is called, so every repost starts with a fresh
     * startingPage and reports ValidateSession again.
     */
    internal fun enableSessionViaApiTokenClient(
            webView: WebView,
            cont: Continuation<Unit>,
            sessionToken: String) {
        webView.webViewClient = object : WebViewClient() {

            // URL of the most recently started page, compared against the finished URL to detect a
            // completed load.
            private var startingPage: String? = null

            override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                this.startingPage = url
            }

            override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }

            // Resume once the page that started loading has finished, otherwise post the session token again
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // A null finished URL also leads to a repost.
                if (url != null && url.equals(startingPage))
                    cont.resume(Unit)
                else
                    enableSessionViaApiTokenClient(webView, cont, sessionToken)
            }
        }

        performStage(AuthenticationStage.ValidateSession)



        val url = oneLoginClient.sessionViaAPI()
        // The session token is sent as a form-style POST body to the session endpoint.
        webView.postUrl(url, "session_token=${sessionToken}".toByteArray())

    }

    /**
     * Loads the authorization URL and watches navigations for the app redirect scheme that carries
     * the authorization code.
     */
    internal fun enableAuthenticationClient(
            webView: WebView,
            hideView: Int,
            cont: Continuation<Uri>,
            url : String) {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // A redirect with the app scheme hides the view, resumes the waiting coroutine
                // with the full URI, and returns true so the WebView does not try to load it.
                return if (request.url?.scheme == oneLoginClient.redirectionSchema()) {
                    webView.visibility = View.INVISIBLE
                    cont.resume(request.url!!)
                    true
                } else {
                    // Other navigations load normally, with visibility set to VISIBLE on the
                    // interactive path or INVISIBLE on the session-token path.
                    webView.visibility = hideView
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }
        }

        performStage(AuthenticationStage.RetrieveCode)
        webView.loadUrl(url)
    }


    /**
     * The key store URL comes from the API properties; a null value throws inside IO.fx, so the IO
     * fails instead of crashing. Only the second element of the HTTP result pair is parsed into
     * the key store.
     */
    private fun getJSonWebKeySet() = IO.fx<JSonWebKeyStore> {
        val key = apiProperties.jsonWebKeyStore ?: throw IllegalArgumentException()
        val response = ! HttpClient.get(key, null).map { it.second }
        JSonWebKeyStore.create(response).toIO().bind()
    }

}
