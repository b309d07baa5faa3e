/*
 * Port that fetches a session's authorised list; the service calls it only when stored data
 * doesn't grant an id.
 */
package com.renvivel.passport.lib.domains.applications.ports

import arrow.fx.IO
import com.renvivel.passport.lib.domains.applications.data.AuthorisedApplications
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession

interface AuthorizedApplicationsRepository {
    fun retrieve(authenticatedSession: AuthenticatedSession): IO<AuthorisedApplications>
}
