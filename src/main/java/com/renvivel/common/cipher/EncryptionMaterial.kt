/*
 * Encrypts a byte array through a CipherOutputStream and returns the ciphertext, or the failure,
 * as an Either.
 */
package com.renvivel.common.cipher

import arrow.core.Either
import com.renvivel.common.extensions.ToEither
import java.io.ByteArrayOutputStream
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream

class EncryptionMaterial(override val cipher: Cipher): Material {
    fun encrypt(data: ByteArray): Either<Throwable, ByteArray> =
        ToEither {
            val output = ByteArrayOutputStream()
            // Closing the stream at the end of use writes the final padded block, so the output is
            // read only after the block ends.
            CipherOutputStream(output, cipher).use {
                it.write(data)
                it.flush()
            }
            output.toByteArray()
        }
}
