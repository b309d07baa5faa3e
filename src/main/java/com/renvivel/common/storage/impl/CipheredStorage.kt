package com.renvivel.common.storage.impl

import arrow.fx.extensions.toIO
import com.renvivel.common.cipher.DecryptionMaterial
import com.renvivel.common.cipher.EncryptionMaterial
import com.renvivel.common.extensions.toEither
import com.renvivel.common.storage.Getter
import com.renvivel.common.storage.Setter

/**
 * Return a ciphered getter based on the raw getter and a decryptionMaterial
 */
fun DecryptionMaterial.getter(getter: Getter<ByteArray>): CipheredBytesGetter =
        CipheredBytesGetter(getter.mapIO { it.toEither { this.decrypt(it) }.toIO() })

/**
 * Return a setter ciphered setter based on the raw setter and a encryptationMaterial
 */
fun EncryptionMaterial.setter(setter: Setter<ByteArray>): CipheredBytesSetter =
        CipheredBytesSetter(setter.contraMapIO { it.toEither { this.encrypt(it) }.toIO() })
