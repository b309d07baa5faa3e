/*
 * Decrypts a byte array by streaming it through a decrypt-mode cipher and returns the plaintext,
 * or the failure, as an Either.
 */
package com.renvivel.common.cipher

import arrow.core.Either
import com.renvivel.common.extensions.ToEither
import java.io.ByteArrayInputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream

class DecryptionMaterial(override val cipher: Cipher): Material {
    fun decrypt(data: ByteArray): Either<Throwable, ByteArray> =
        ToEither {
            val buffer = mutableListOf<Byte>()
            val input = ByteArrayInputStream(data)
            CipherInputStream(input, cipher).use {
                while (true) {
                    // read returns 0 to 255 or -1 at the end; toByte turns 200 into -56.
                    val read = it.read()
                    if (read == -1) break
                    buffer.add(read.toByte())
                }
            }
            buffer.toByteArray()
        }
}
