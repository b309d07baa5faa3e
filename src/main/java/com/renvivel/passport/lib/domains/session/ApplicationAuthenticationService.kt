/*
 * Declares authenticating a credential against one application, yielding an
 * AuthenticatedApplication inside an IO. A factory method builds the implementation around an
 * ApplicationAuthenticationRepository.
 */
package com.renvivel.passport.lib.domains.session

import arrow.fx.IO
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.session.data.AuthenticatedApplication
import com.renvivel.passport.lib.domains.session.ports.ApplicationAuthenticationRepository
import com.renvivel.passport.lib.domains.session.services.ApplicationAuthenticationServiceImpl

interface ApplicationAuthenticationService {

    companion object {
        /**
         * Returns the concrete implementation type rather than the interface.
         */
        fun create(repository: ApplicationAuthenticationRepository): ApplicationAuthenticationServiceImpl =
            ApplicationAuthenticationServiceImpl(repository)
    }

    fun authenticate(
        credential: Credential,
        application: ApplicationId
    ): IO<AuthenticatedApplication>
}
