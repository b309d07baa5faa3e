/*
 * Builds Java public keys from the base64url-encoded number fields of a JSON Web Key. RSA keys
 * come from a modulus and an exponent. EC keys come from x and y coordinates on a curve that is
 * looked up by name in BouncyCastle's table and converted to a JCA spec. Both builders run inside
 * ToEither, which gives their Either result.
 */
package com.renvivel.common.jwt

import android.util.Base64
import arrow.core.Either
import com.renvivel.common.extensions.ToEither
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util
import org.bouncycastle.jce.ECNamedCurveTable
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.RSAPublicKeySpec

object KeyProvider {

    fun getPublicRSAKey(modulusString: String, exponentString: String): Either<Throwable, PublicKey> = ToEither {
        val modulus = modulusString.toBigInteger()
        val exponent = exponentString.toBigInteger()
        val spec = RSAPublicKeySpec(modulus, exponent)
        KeyFactory.getInstance("RSA").generatePublic(spec)
    }

    fun getPublicECKey(xString: String, yString: String, crv: String): Either<Throwable, PublicKey> = ToEither {
        val x = xString.toBigInteger()
        val y = yString.toBigInteger()

        // An unknown crv name makes BouncyCastle return null here, so the next line fails.
        val parameterSpec = ECNamedCurveTable.getParameterSpec(crv)
        val curve = EC5Util.convertCurve(parameterSpec.curve, parameterSpec.seed)
        val spec = ECPublicKeySpec(ECPoint(x, y), EC5Util.convertSpec(curve, parameterSpec))

        KeyFactory.getInstance("EC").generatePublic(spec)
    }

    /**
     * As a member extension, this wins inside this object over the standard library's decimal
     * String.toBigInteger.
     */
    internal fun String.toBigInteger(): BigInteger {
        // Signum 1 reads the decoded bytes as an unsigned big-endian magnitude, so a single byte
        // 0xFF gives 255, not -1.
        return BigInteger(1, Base64.decode(this, Base64.URL_SAFE))
    }
}
