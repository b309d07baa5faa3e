/*
 * Callback contract for session login: success receives the session, and an error returns a
 * throwable handler tied to the stage that failed.
 */
package com.renvivel.view.fragments.listener

import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.data.AuthenticationStage

interface AuthenticationListener {
    fun onAuthenticationSuccess(session: AuthenticatedSession)
    fun onAuthenticationError(lastStage: AuthenticationStage): (Throwable) -> Unit
}
