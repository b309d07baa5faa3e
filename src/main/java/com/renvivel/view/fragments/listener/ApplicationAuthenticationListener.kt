/*
 * Callback contract for application authentication: success receives the authenticated
 * application, and an error returns a throwable handler tied to the last stage reached.
 */
package com.renvivel.view.fragments.listener

import com.renvivel.passport.lib.domains.session.data.AuthenticatedApplication
import com.renvivel.passport.lib.domains.session.data.AuthenticationStage

interface ApplicationAuthenticationListener {
    fun onApplicationAuthenticationSuccess(authenticatedApplication: AuthenticatedApplication)
    fun onAuthenticationError(lastStage: AuthenticationStage): (Throwable) -> Unit
}
