/*
 * Builds an IdToken from a token's claims: iat and exp become a LeasingTime, the profile claims
 * become UserInformation, and the source token is kept so toExternal can return its value. A
 * failed claims read is passed through, and a missing required claim throws inside the ToEither
 * block.
 */
package com.renvivel.passport.lib.domains.session.data

import arrow.core.Either
import arrow.core.flatMap
import com.renvivel.common.extensions.ToEither
import com.renvivel.common.jwt.JSonWebToken
import com.renvivel.common.properties.Properties

/**
 * The constructor itself checks nothing; the claim checks live in create.
 */
data class IdToken(val leasingTime: LeasingTime, val userInformation: UserInformation, val jSonWebToken: JSonWebToken) {
    /**
     * Returns the wrapped token's value rather than anything rebuilt from the parsed fields.
     */
    fun toExternal() = jSonWebToken.value

    companion object {

        /**
         * A Left from claims skips the block and is returned unchanged; corp_id is the only claim
         * read below that may be absent.
         */
        fun create(jSonWebToken: JSonWebToken): Either<Throwable, IdToken> = jSonWebToken.claims
                .flatMap { json ->
                    ToEither {
                        // Every lookup below reads this one wrapper, and a null from longAt or
                        // stringAt is what counts as an absent claim.
                        val properties = Properties(json)

                        // Claims are epoch seconds; the lease starts when the token was issued
                        // (iat), or else now in milliseconds divided by 1000, e.g. 5000 ms gives 5.
                        val creationDate = properties.longAt("iat") ?: (System.currentTimeMillis() / 1000)

                        // Named arguments keep the claims checked in this order
                        IdToken(
                                LeasingTime(creationDate, properties.longAt("exp") ?: throw IllegalArgumentException("exp is missing")),
                                UserInformation(
                                        properties.stringAt("given_name") ?: throw IllegalArgumentException("given_name is missing"),
                                        properties.stringAt("family_name") ?: throw IllegalArgumentException("family_name is missing"),
                                        properties.stringAt("email") ?: throw IllegalArgumentException("email is missing"),
                                        properties.stringAt("preferred_username") ?: throw IllegalArgumentException("preferred_username is missing"),
                                        properties.stringAt("corp_id"),
                                        company = properties.stringAt("company") ?: throw IllegalArgumentException("company is missing"),
                                        department = properties.stringAt("department") ?: throw IllegalArgumentException("department is missing"),
                                        universal_login = properties.stringAt("sub") ?: throw IllegalArgumentException("sub is missing"),
                                        pir_key = properties.stringAt("pir_key") ?: throw IllegalArgumentException("pir_key is missing")
                                ),
                                jSonWebToken
                        )
                    }
                }
    }
}
