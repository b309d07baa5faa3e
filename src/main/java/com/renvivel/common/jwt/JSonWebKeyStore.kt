/*
 * Verifies a JWT's signature against a set of JSON Web Keys parsed from bytes holding a JSON
 * object with a "keys" array. create turns each element of that array into an Entry, which reads
 * string fields by name. validateSignature reads the token's kid header and picks the matching
 * entry. It then builds an RSA or EC public key from that entry's fields through KeyProvider and
 * lets jjwt check the signature. Each step returns an Either, so the first failure stops the chain
 * and becomes the result.
 */
package com.renvivel.common.jwt

import arrow.core.Either
import arrow.core.flatMap
import com.renvivel.common.exception.AuthenticationException
import com.renvivel.common.extensions.JSON
import com.renvivel.common.extensions.JSON.arrayAt
import com.renvivel.common.extensions.JSON.objectAt
import com.renvivel.common.extensions.JSON.stringAt
import com.renvivel.common.extensions.JSON.toList
import com.renvivel.common.extensions.ToEither
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.Jwts
import org.json.JSONObject
import java.security.PublicKey

class JSonWebKeyStore(private val entries: List<Entry>) {

    companion object {
        private const val RSA_MODULUS = "n"
        private const val RSA_EXPONENT = "e"
        private const val X_ELLIPTIC_CURVE = "x"
        private const val Y_ELLIPTIC_CURVE = "y"
        private const val CRV_ELLIPTIC_CURVE = "crv"

        /**
         * Fails when the bytes are not a JSON object or the object has no "keys" array, and the
         * store is built only from the parsed entry list.
         */
        fun create(bytes: ByteArray): Either<Throwable, JSonWebKeyStore> {
            return JSON.objectFrom(String(bytes)).flatMap {
                it.arrayAt("keys").map { keys ->
                    keys.toList { _, index ->
                        keys.objectAt(index).map(::Entry)
                    }
                }.flatMap { it.map(::JSonWebKeyStore) }
            }
        }
    }

    class Entry(private val entry: JSONObject) {
        fun get(name: String): Either<Throwable, String> = entry.stringAt(name)
    }

    /**
     * A token with no kid header fails at getKid, before the single-key fallback in getEntry can
     * apply, and key types other than RSA and EC are rejected.
     */
    fun validateSignature(jwt: String): Either<Throwable, Unit> =
            getKid(jwt).flatMap(::getEntry).flatMap { entry ->
                entry.get(Constants.KTY).flatMap { type ->
                    when (type) {
                        "RSA" -> checkRSASignature(jwt, entry)
                        "EC" -> checkECSignature(jwt, entry)
                        else -> Either.left(AuthenticationException("Unsupported type [$type]"))
                    }
                }
            }

    private fun checkRSASignature(idToken: String, entry: Entry): Either<Throwable, Unit> =
            getRSAPublicKey(entry).flatMap { checkSignature(it, idToken) }

    private fun checkECSignature(idToken: String, entry: Entry): Either<Throwable, Unit> =
            getECSPublicKey(entry).flatMap { checkSignature(it, idToken) }

    /**
     * parseClaimsJws throws on a bad or missing signature, and every exception except expiry is
     * left to ToEither.
     */
    private fun checkSignature(publicKey: PublicKey, idToken: String): Either<Throwable, Unit> = ToEither {
        try {
            Jwts.parserBuilder().setSigningKey(publicKey).build().parseClaimsJws(idToken)
        } catch (ignore: ExpiredJwtException) {
            //An expired token still carries a valid signature
        }

    }

    /**
     * Both n and e must be present, and a missing one stops the chain before any key is built.
     */
    private fun getRSAPublicKey(entry: Entry): Either<Throwable, PublicKey> =
            entry.get(RSA_MODULUS).flatMap { modulus ->
                entry.get(RSA_EXPONENT).flatMap { exponent ->
                    KeyProvider.getPublicRSAKey(modulus, exponent)
                }
            }

    private fun getECSPublicKey(entry: Entry): Either<Throwable, PublicKey> =
            entry.get(X_ELLIPTIC_CURVE).flatMap { x ->
                entry.get(Y_ELLIPTIC_CURVE).flatMap { y ->
                    entry.get(CRV_ELLIPTIC_CURVE).flatMap { crv ->
                        KeyProvider.getPublicECKey(x, y, crv)
                    }
                }
            }

    private fun getKid(idToken: String): Either<Throwable, String> = JSonWebToken(idToken).kid

    // Falls back to the only key when no entry matches the KID
    private fun getEntry(kid: String): Either<Throwable, Entry> = ToEither {
        // An entry whose kid field is missing never matches. With keys "a" and "b" and a token kid
        // "c", this throws. With only key "a", that key is used anyway.
        entries.firstOrNull { it.get(Constants.KID).fold({ false }, { it == kid }) }
        ?: if (entries.size != 1) {
            throw AuthenticationException("Cannot verify the signature (KID not found)")
        } else {
            entries[0]
        }
    }
}
