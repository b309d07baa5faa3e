/*
 * Each call builds its collaborators anew: factory and authorisationProperties are getters,
 * re-read from the kind's environment on every access, so an Authenticator keeps only the
 * application context and the kind. authenticate registers a one-shot local broadcast receiver
 * before starting PassportActivity, so that activity's result event is caught. authorize and
 * clearAll compose Arrow IO chains and run them, asynchronously and synchronously respectively.
 */
package com.renvivel.sso

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import arrow.fx.IO
import com.renvivel.common.exception.AuthenticationCancelledException
import com.renvivel.common.extensions.unsafeRight
import com.renvivel.passport.lib.adapters.configuration.properties.AuthorisationProperties
import com.renvivel.passport.lib.adapters.session.NetworkAuthorisationRepository
import com.renvivel.passport.lib.components.Factory
import com.renvivel.passport.lib.domains.session.data.AuthorizationContext
import com.renvivel.sso.authentication.listener.AuthenticationListener
import com.renvivel.sso.authentication.listener.AuthorizationListener
import com.renvivel.sso.authentication.utils.AuthenticationKind
import com.renvivel.view.activities.PassportActivity
import com.renvivel.view.extensions.ApplicationContext
import com.renvivel.view.extensions.setContext
import org.json.JSONObject

/**
 * The passport as an app sees it: signing in opens PassportActivity and turns its result event into
 * one listener call; the session it stored answers isAuthenticated; authorize exchanges that
 * session for an access token at the authorisation service.
 */
class Authenticator private constructor(private val context: Context, private val kind: AuthenticationKind) {

    companion object Provider {
        private const val EVENT = "passport.authentication.event"
        private const val STATUS = "status"
        private const val SUCCESS = "success"
        private const val VALUE = "value"

        /**
         * Instances come from Authenticator[context, kind]; taking applicationContext means a
         * caller's activity is never held.
         */
        operator fun get(context: Context, kind: AuthenticationKind) = Authenticator(context.applicationContext, kind)
    }

    private val factory get() = Factory.get(context, kind.environment)

    private val authorisationProperties get() = AuthorisationProperties.get(kind.environment).unsafeRight()

    /**
     * Starts from the authorisation settings' endpoint and client id.
     */
    val authorizationContextBuilder
        get() = AuthorizationContextBuilder(AuthorizationContext.create(authorisationProperties).unsafeRight())

    fun isAuthenticated(): Boolean = factory.authenticationContext().isAuthenticated()

    fun authenticate(listener: AuthenticationListener, context: Context) {
        val broadcasts = LocalBroadcastManager.getInstance(context)
        broadcasts.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                // Unregistering first makes the receiver one-shot, so a later event reaches no
                // listener from this call.
                broadcasts.unregisterReceiver(this)
                val value = intent.getSerializableExtra(VALUE)
                // A success status wins whatever the value is; otherwise an
                // AuthenticationCancelledException value means cancel, and any other value is
                // passed on as the error.
                when {
                    intent.getStringExtra(STATUS) == SUCCESS -> listener.authenticationSuccess()
                    value is AuthenticationCancelledException -> listener.authenticationCanceled()
                    else -> listener.authenticationError(value as Throwable)
                }
            }
        }, IntentFilter(EVENT))
        // NEW_TASK is needed because the passed context need not be an activity, and a
        // non-activity context cannot start one without it.
        context.startActivity(
            Intent(context, PassportActivity::class.java)
                .setContext(ApplicationContext(kind.environment, kind.apiTactic))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Answers on a background thread: authenticationRequired without a valid session, otherwise
     * the access token as `{"access_token":"…"}` or the failure.
     */
    fun authorize(listener: AuthorizationListener, authorizationContext: AuthorizationContext) {
        // One factory serves the whole chain, since the getter would build a fresh one on each
        // read.
        val factory = factory
        // The callback's Either routes a failure of either step to authorizationError.
        factory.authenticationContext().currentSession()
            .flatMap { session ->
                session?.let {
                    // A missing session short-circuits to IO.just(null), which the callback
                    // reports as authenticationRequired; otherwise only the token's value moves
                    // on.
                    factory.authorization(authorisationProperties).authorize(authorizationContext, it).map { token -> token.value }
                } ?: IO.just(null)
            }
            .unsafeRunAsync { result ->
                result.fold(listener::authorizationError) { token ->
                    token?.let { listener.authorizationSuccess(JSONObject().put(NetworkAuthorisationRepository.ACCESS_TOKEN, it).toString()) }
                        ?: listener.authenticationRequired()
                }
            }
    }

    /**
     * Revokes the session and forgets the stored credential.
     */
    fun clearAll() {
        val factory = factory
        // followedBy runs the credential reset only after revoke succeeds, and unsafeRunSync
        // blocks the calling thread until both finish or one fails.
        factory.revocation().revoke().followedBy(factory.credentials().reset()).unsafeRunSync()
    }

    /**
     * Each setter swaps in the context returned by the matching call and returns the builder, so
     * calls chain before build().
     */
    class AuthorizationContextBuilder(private var context: AuthorizationContext) {
        fun setScope(scope: String) = apply { context = context.setScope(scope) }
        fun setClientId(clientId: String) = apply { context = context.setClientId(clientId) }
        fun build() = context
    }
}
