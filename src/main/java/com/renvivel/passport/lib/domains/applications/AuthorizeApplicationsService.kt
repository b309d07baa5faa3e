/*
 * Exposes application authorisation as lazy IO actions. The companion factory builds the internal
 * implementation and binds one storage, one repository and one authenticated session into each
 * service instance.
 */
package com.renvivel.passport.lib.domains.applications

import arrow.fx.IO
import com.renvivel.passport.lib.domains.applications.data.AuthorisedApplications
import com.renvivel.passport.lib.domains.applications.ports.AuthorisedApplicationsStorage
import com.renvivel.passport.lib.domains.applications.ports.AuthorizedApplicationsRepository
import com.renvivel.passport.lib.domains.applications.services.AuthorizeApplicationsServiceImpl
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession

interface AuthorizeApplicationsService {

    /**
     * Answers from storage alone and yields null when nothing is stored.
     */
    fun get(): IO<AuthorisedApplications?>

    /**
     * This check may call the repository and overwrite storage before it answers.
     */
    fun isApplicationGranted(applicationId: String): IO<Boolean>

    companion object {
        fun create(
            storage: AuthorisedApplicationsStorage,
            repository: AuthorizedApplicationsRepository,
            authenticatedSession: AuthenticatedSession
        ): AuthorizeApplicationsService =
            AuthorizeApplicationsServiceImpl(storage, repository, authenticatedSession)

    }
}
