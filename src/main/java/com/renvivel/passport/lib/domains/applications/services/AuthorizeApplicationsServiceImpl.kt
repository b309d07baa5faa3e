/*
 * Implements the service as a read-through cache. A check consults storage first; on a miss it
 * fetches a fresh list for the session fixed at construction, saves it, and answers from that
 * list.
 */
package com.renvivel.passport.lib.domains.applications.services

import arrow.fx.IO
import arrow.fx.extensions.fx
import com.renvivel.passport.lib.domains.applications.AuthorizeApplicationsService
import com.renvivel.passport.lib.domains.applications.data.AuthorisedApplications
import com.renvivel.passport.lib.domains.applications.ports.AuthorisedApplicationsStorage
import com.renvivel.passport.lib.domains.applications.ports.AuthorizedApplicationsRepository
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession

internal class AuthorizeApplicationsServiceImpl(
    private val storage: AuthorisedApplicationsStorage,
    private val repository: AuthorizedApplicationsRepository,
    private val authenticatedSession: AuthenticatedSession
) : AuthorizeApplicationsService {
    // Checks the stored list first and refreshes it from the repository when it doesn't grant the id
    override fun isApplicationGranted(applicationId: String): IO<Boolean> =
        IO.fx {
            val applications = get().bind()
            // A stored list that rejects the id still triggers a refresh, so newly granted ids are
            // picked up, and the refreshed list's answer is final.
            if (applications == null || !applications.accept(applicationId)) {
                retrieveList().bind().accept(applicationId)
            } else true
        }

    override fun get(): IO<AuthorisedApplications?> =
        storage.get()

    private fun retrieveList(): IO<AuthorisedApplications> =
        IO.fx {
            val authApp = repository.retrieve(authenticatedSession).bind()
            // Saving before returning lets later get calls see the refreshed list, and a failing
            // set fails the whole action.
            storage.set(authApp).bind()
            authApp
        }
}
