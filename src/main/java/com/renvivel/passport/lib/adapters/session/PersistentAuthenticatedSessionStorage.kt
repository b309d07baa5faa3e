/*
 * Stores the authenticated session persistently, one slot per environment. Every Storage member is
 * delegated to a PersistentDataStorage that uses AuthenticatedSessionSerdes for the session data.
 */
package com.renvivel.passport.lib.adapters.session

import android.content.Context
import com.renvivel.common.storage.Storage
import com.renvivel.passport.lib.adapters.common.PersistentDataStorage
import com.renvivel.passport.lib.domains.environnement.Environment
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.ports.AuthenticatedSessionStorage

class PersistentAuthenticatedSessionStorage private constructor(storage: Storage<AuthenticatedSession>) :
    AuthenticatedSessionStorage,
    Storage<AuthenticatedSession> by storage {

    companion object {
        private const val KEY = "authenticated-session"

        /**
         * The key combines KEY with `environment.external`, so an environment whose external is
         * `staging` uses `authenticated-session-staging`, and sessions of different environments
         * stay apart.
         */
        fun create(environment: Environment, context: Context): AuthenticatedSessionStorage =
            PersistentAuthenticatedSessionStorage(
                PersistentDataStorage.create(
                    "$KEY-${environment.external}",
                    AuthenticatedSessionSerdes,
                    environment,
                    context
                )
            )
    }
}
