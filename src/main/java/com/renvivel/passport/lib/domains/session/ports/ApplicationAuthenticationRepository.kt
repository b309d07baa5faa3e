/*
 * Port for authenticating an application: given a credential and an application id,
 * implementations return an IO that yields the authenticated application.
 */
package com.renvivel.passport.lib.domains.session.ports

import arrow.fx.IO
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.session.ApplicationId
import com.renvivel.passport.lib.domains.session.data.AuthenticatedApplication

interface ApplicationAuthenticationRepository {

    fun authenticate(
        credential: Credential,
        application: ApplicationId
    ): IO<AuthenticatedApplication>
}
