// Stand-in part: the signing keys of the sign-in service stand-in (SignInServer), which is not the
// real service. RS256 JSON Web Tokens with a fresh 2048-bit RSA key, and the key set that publishes it.
package com.briviza.myad.stubs

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID

class SigningKey(val kid: String = UUID.randomUUID().toString()) {

    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val public = keys.public as RSAPublicKey

    /** The JSON Web Key of the public half. */
    val jwk: JSONObject
        get() = JSONObject().put("kty", "RSA").put("kid", kid).put("use", "sig").put("alg", "RS256")
            .put("n", encode(unsigned(public.modulus))).put("e", encode(unsigned(public.publicExponent)))

    fun sign(claims: JSONObject, kid: String = this.kid): String {
        val header = JSONObject().put("alg", "RS256").put("typ", "JWT").put("kid", kid)
        val content = encode(ascii(header)) + "." + encode(ascii(claims))
        return content + "." + encode(signer().run { initSign(keys.private); update(content.toByteArray()); sign() })
    }

    /** The claims of a token this key signed, or null for another signature or an expired token. */
    fun verify(token: String): JSONObject? {
        val parts = token.split(".")
        if (parts.size != 3) return null
        val valid = runCatching {
            signer().run {
                initVerify(public); update("${parts[0]}.${parts[1]}".toByteArray()); verify(Base64.getUrlDecoder().decode(parts[2]))
            }
        }.getOrDefault(false)
        val claims = JSONObject(String(Base64.getUrlDecoder().decode(parts[1])))
        return claims.takeIf { valid && claims.optLong("exp", Long.MAX_VALUE) > System.currentTimeMillis() / 1000 }
    }

    private fun signer() = Signature.getInstance("SHA256withRSA")

    companion object {
        fun keySet(vararg keys: SigningKey) = JSONObject().put("keys", JSONArray(keys.map { it.jwk }))

        private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        private fun unsigned(value: BigInteger) = value.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }

        // Plain ASCII without '>', '?' and '~' gives base64url text without '-' and '_', so a payload
        // also decodes with the standard alphabet, as the app's token readers decode it.
        private fun ascii(json: JSONObject) = buildString {
            json.toString().forEach { c -> if (c.code > 126 || c in ">?~") append("\\u%04x".format(c.code)) else append(c) }
        }.toByteArray()
    }
}
