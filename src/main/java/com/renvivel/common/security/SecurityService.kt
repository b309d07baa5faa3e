/*
 * Contract for obtaining encryption or decryption material through an AuthenticationCallback
 * rather than a return value, plus a close call.
 */
package com.renvivel.common.security

import com.renvivel.common.cipher.DecryptionMaterial
import com.renvivel.common.cipher.EncryptionMaterial

interface SecurityService {

    fun save(storageCallback: AuthenticationCallback<EncryptionMaterial>)

    fun retrieve(storageCallback: AuthenticationCallback<DecryptionMaterial>)

    fun close()

}
