/*
 * Reads the header and claims of a compact JWT by base64-decoding its first two dot-separated
 * parts into JSON objects, and never checks the signature. Every property is a getter, so each
 * access splits and decodes value again.
 */
package com.renvivel.common.jwt

import arrow.core.Either
import arrow.core.flatMap
import com.renvivel.common.extensions.JSON
import com.renvivel.common.extensions.JSON.longAt
import com.renvivel.common.extensions.JSON.stringAt
import com.renvivel.common.extensions.decodeBase64
import org.json.JSONObject
import java.util.concurrent.TimeUnit

data class JSonWebToken(val value: String) {

    val kid: Either<Throwable, String> get() = header.flatMap { it.stringAt(Constants.KID) }

    val algorithm: Either<Throwable, String> get() = header.flatMap { it.stringAt(Constants.ALG) }

    /**
     * exp is stored in seconds and converted to milliseconds, so 1000 becomes 1000000, and a
     * failure from longAt is passed on.
     */
    val expirationDate: Either<Throwable, Long> get() = claims.flatMap { it.longAt(Constants.EXP) }.map { TimeUnit.SECONDS.toMillis(it) }

    val creationDate: Either<Throwable, Long> get() = claims.flatMap { it.longAt(Constants.IAT) }.map { TimeUnit.SECONDS.toMillis(it) }

    val headerAsString: String get() = value.split(".")[0]

    /**
     * Throws, instead of returning a failure, when value contains no dot.
     */
    val claimAsString: String get() = value.split(".")[1]

    val claims: Either<Throwable, JSONObject> get() = getAsJsonObject(claimAsString)

    val header: Either<Throwable, JSONObject> get() = getAsJsonObject(headerAsString)

    private fun getAsJsonObject(value: String): Either<Throwable, JSONObject> = value.decodeBase64().flatMap(JSON::objectFrom)
}
