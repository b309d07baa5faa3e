/*
 * Adapts the customer authorisation logic to the app's Authentification contract and the SSO
 * AuthorizationListener by forwarding each call to a CustomerAuthentificationInternal built from
 * the same context and preferences. The internal object stores the access token in
 * AuthenticationSharedPreferences and clears the first-login flag in UserProfileSharedPreferences
 * on success. This class holds no state of its own.
 */
package com.briviza.myad.customerauthentification.external

import android.content.Context
import com.briviza.myad.authentification.external.Authentification
import com.briviza.myad.authentification.external.AuthorizationStatus
import com.briviza.myad.customerauthentification.internal.CustomerAuthentificationInternal
import com.briviza.myad.datasource.external.sharedpreferences.AuthenticationSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.renvivel.sso.authentication.listener.AuthorizationListener

class CustomerAuthentification(
    val context: Context,
    preferences: AuthenticationSharedPreferences,
    userSharedPreferences: UserProfileSharedPreferences
) : AuthorizationListener, Authentification {

    private val customerAuthentificationInternal = CustomerAuthentificationInternal(
        context,
        preferences,
        userSharedPreferences
    )

    override fun authenticationRequired() = customerAuthentificationInternal.authenticationRequired()

    override fun authorizationSuccess(accessToken: String) =
        customerAuthentificationInternal.authorizationSuccess(accessToken)

    override fun authorizationError(error: Throwable) = customerAuthentificationInternal.authorizationError(error)

    override fun isAuthenticated(): Boolean = customerAuthentificationInternal.isAuthenticated()

    /**
     * Blocks the caller until the SSO authorisation reports back, then returns the resulting
     * Success, Failure or Required status.
     */
    override fun authorize(): AuthorizationStatus = customerAuthentificationInternal.authorize()

    override fun reset() = customerAuthentificationInternal.reset()
}
