/*
 * Turns typed values into bytes with a Serdes and keeps them in a byte store backed by
 * SharedPreferences under a single key. Reads and writes return IO, and a Left from the Serdes
 * becomes a failed IO rather than a value.
 */
package com.renvivel.passport.lib.adapters.common

import android.content.Context
import android.content.SharedPreferences

import arrow.core.Either
import arrow.fx.IO
import arrow.fx.extensions.toIO

import com.renvivel.common.serdes.Serdes
import com.renvivel.common.storage.Storage
import com.renvivel.common.storage.impl.PersistentBytesStorage
import com.renvivel.common.storage.impl.PersistentStorage
import com.renvivel.passport.lib.domains.environnement.Environment

class PersistentDataStorage<A : Any>(private val serdes: Serdes<A>,
                                     private val storage: PersistentBytesStorage) : Storage<A> {

    override fun get(): IO<A?> {
        // Absent bytes give null without calling deserialize; present bytes that fail to
        // deserialize fail the IO.
        return storage.get().flatMap {
            (it?.let(serdes::deserialize) ?: Either.right(null))
                    .toIO()
        }
    }

    override fun set(value: A?): IO<Unit> {
        // A null value skips serialize and passes null to the byte store; a serialize failure
        // stops before storage is touched.
        return (value?.let(serdes::serialize) ?: Either.right(null))
                .toIO()
                .flatMap {
                    storage.set(it)
                }
    }

    companion object {
        private const val IDENTIFIER = "AirbusPassport"

        fun <A : Any> create(key: String, serdes: Serdes<A>, environment: Environment, context: Context): PersistentDataStorage<A> {
            val preferences = sharedPreferences(environment, context)

            return PersistentDataStorage(serdes,
                    PersistentStorage(preferences)
                            .storage(key))
        }

        fun sharedPreferences(environment: Environment, context: Context): SharedPreferences {
            // Naming the file after environment.external keeps each environment's data in its own
            // private preferences file.
            return context.getSharedPreferences("$IDENTIFIER.${environment.external}", Context.MODE_PRIVATE)
        }
    }
}
