/*
 * Holds the JSON key names read from JWT headers, claims and JWK entries.
 */
package com.renvivel.common.jwt

object Constants {
    const val ALG = "alg"
    const val KID = "kid"
    const val KTY = "kty"
    const val EXP = "exp"
    const val IAT = "iat"
}
