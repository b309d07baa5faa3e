/*
 * Converts between a JSON array of strings and AuthorisedApplications. Deserializing decodes the
 * bytes as UTF-8, parses the array and reads each element as a string. Each string goes through
 * AuthorisedApplication.of, and the list is wrapped. Serializing writes each application's
 * toString into a new array. Any failure comes back as a Left, not a thrown exception.
 */
package com.renvivel.passport.lib.adapters.applications

import arrow.core.Either
import arrow.core.flatMap
import com.renvivel.common.extensions.JSON
import com.renvivel.common.extensions.JSON.stringAt
import com.renvivel.common.extensions.JSON.toList
import com.renvivel.common.extensions.ToEither
import com.renvivel.common.serdes.Serdes
import com.renvivel.passport.lib.domains.applications.data.AuthorisedApplication
import com.renvivel.passport.lib.domains.applications.data.AuthorisedApplications
import org.json.JSONArray

object AuthorisedApplicationsSerdes : Serdes<AuthorisedApplications> {

    /**
     * Each step runs only if the one before succeeded, so a bad element stops the whole list.
     */
    override fun deserialize(source: ByteArray): Either<Throwable, AuthorisedApplications> = JSON
            .arrayFrom(source.toString(Charsets.UTF_8))
            .flatMap { it.toList { _, index -> it.stringAt(index) } }
            .map { strings -> strings.map(AuthorisedApplication.Companion::of) }
            .map(::AuthorisedApplications)

    override fun serialize(source: AuthorisedApplications): Either<Throwable, ByteArray> = ToEither {
        val array = JSONArray().also { arr ->
            source.applications.forEach { item ->
                arr.put(item.toString())
            }
        }

        // With an indent of 0 the JSON carries no pretty-print spacing, and toByteArray defaults
        // to UTF-8, the charset deserialize reads.
        array.toString(0).toByteArray()
    }

}
