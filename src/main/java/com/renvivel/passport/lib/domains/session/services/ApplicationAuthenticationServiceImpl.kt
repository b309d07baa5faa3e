/*
 * Application authentication service that delegates straight to its repository port; it adds no
 * state or checks of its own, and the authenticated application is not recorded in the
 * authentication context.
 */
package com.renvivel.passport.lib.domains.session.services

import arrow.fx.IO
import arrow.fx.extensions.fx
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.session.ApplicationAuthenticationService
import com.renvivel.passport.lib.domains.session.ApplicationId
import com.renvivel.passport.lib.domains.session.data.AuthenticatedApplication
import com.renvivel.passport.lib.domains.session.ports.ApplicationAuthenticationRepository

class ApplicationAuthenticationServiceImpl(
    private val repository: ApplicationAuthenticationRepository
) : ApplicationAuthenticationService {

    override fun authenticate(
        credential: Credential,
        application: ApplicationId
    ): IO<AuthenticatedApplication> = IO.fx {
        // The ! binds the repository's IO inside the fx block, so nothing runs until the returned
        // IO is executed, and a repository failure propagates unchanged.
        !repository.authenticate(credential, application)
    }
}
