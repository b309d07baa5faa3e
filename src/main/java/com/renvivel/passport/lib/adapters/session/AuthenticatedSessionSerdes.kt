/*
 * Converts an AuthenticatedSession to and from a compact JSON byte array that holds its creation
 * date and raw ID-token string. Decoding runs parsing, field reads and token validation in order
 * inside one either block, so the first failure becomes the returned Left.
 */
package com.renvivel.passport.lib.adapters.session

import arrow.core.Either
import arrow.core.computations.either
import com.renvivel.common.extensions.JSON
import com.renvivel.common.extensions.JSON.longAt
import com.renvivel.common.extensions.JSON.stringAt
import com.renvivel.common.extensions.ToEither
import com.renvivel.common.jwt.JSonWebToken
import com.renvivel.common.serdes.Serdes
import com.renvivel.passport.lib.domains.session.data.AuthenticatedSession
import com.renvivel.passport.lib.domains.session.data.IdToken
import org.json.JSONObject

internal object AuthenticatedSessionSerdes : Serdes<AuthenticatedSession> {

    private const val CREATION_DATE = "creation_date"
    private const val ID_TOKEN = "id_token"

    override fun deserialize(source: ByteArray): Either<Throwable, AuthenticatedSession> = either.eager {
        val json = JSON.objectFrom(String(source)).bind()
        val creationDate = json.longAt(CREATION_DATE).bind()
        val idToken = json.stringAt(ID_TOKEN).bind()
        // The raw token string is wrapped and checked by IdToken.create, so a well-formed JSON
        // record can still fail to decode if the token is rejected.
        IdToken.create(JSonWebToken(idToken)).map { AuthenticatedSession(creationDate, it) }.bind()
    }

    /**
     * toString(0) writes the object without indentation.
     */
    override fun serialize(source: AuthenticatedSession): Either<Throwable, ByteArray> = ToEither {
        JSONObject()
            .put(CREATION_DATE, source.localCreationDate.toString())
            .put(ID_TOKEN, source.idToken.jSonWebToken.value)
            .toString(0).toByteArray()
    }

}
