/*
 * Adds a time-based expiry in front of a persistent store of authorised applications. Reads return
 * null once the last successful write, or construction if there was none, is older than
 * expirationDelay milliseconds. The timestamp is kept only in memory, so a new instance treats
 * already stored data as fresh until its own delay runs out.
 */
package com.renvivel.passport.lib.adapters.applications

import android.content.Context

import arrow.fx.IO

import com.renvivel.common.storage.Storage
import com.renvivel.passport.lib.adapters.common.PersistentDataStorage
import com.renvivel.passport.lib.domains.applications.data.AuthorisedApplications
import com.renvivel.passport.lib.domains.applications.ports.AuthorisedApplicationsStorage
import com.renvivel.passport.lib.domains.environnement.Environment

import java.lang.System.currentTimeMillis

class PersistentAuthorisedApplicationsStorage(private val expirationDelay: Long,
                                              private val storage: PersistentDataStorage<AuthorisedApplications>,
                                              private var updateDate: Long = currentTimeMillis())
    : AuthorisedApplicationsStorage, Storage<AuthorisedApplications> {

    override fun get(): IO<AuthorisedApplications?> {
        // Once expired, the stored applications are treated as absent
        return if (hasExpired())
            // The stored data is neither read nor deleted here; a later set restarts the clock.
            IO { null }
        else
            storage.get()
    }

    override fun set(value: AuthorisedApplications?): IO<Unit> {
        // The clock restarts only after the write succeeds, including when null is written.
        return storage.set(value)
                .map { updateDate = currentTimeMillis() }
    }

    /**
     * Strict comparison: with updateDate 1000 and delay 500, now 1500 is still valid and 1501 has
     * expired.
     */
    private fun hasExpired() = updateDate + expirationDelay < currentTimeMillis()

    companion object {
        private const val KEY = "authorised-applications"

        fun create(expirationDelay: Long, environment: Environment, context: Context): AuthorisedApplicationsStorage {
            return PersistentAuthorisedApplicationsStorage(expirationDelay,
                    PersistentDataStorage.create(KEY, AuthorisedApplicationsSerdes, environment, context))
        }
    }
}
