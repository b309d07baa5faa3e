/*
 * Storage port holding the one AuthorisedApplications value the service reads and overwrites.
 */
package com.renvivel.passport.lib.domains.applications.ports

import com.renvivel.common.storage.Storage
import com.renvivel.passport.lib.domains.applications.data.AuthorisedApplications

interface AuthorisedApplicationsStorage : Storage<AuthorisedApplications>
