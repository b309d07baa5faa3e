/*
 * Lets a password protect stored credentials by building a CipherService from the password and the
 * "credentials" byte area of the storage. Both save and retrieve run the cipher's work at once and
 * report through the callback rather than returning. Neither keeps state between calls, and close
 * has nothing to release.
 */
package com.renvivel.common.security.password

import com.renvivel.common.cipher.CipherService
import com.renvivel.common.cipher.DecryptionMaterial
import com.renvivel.common.cipher.EncryptionMaterial
import com.renvivel.common.security.AuthenticationCallback
import com.renvivel.common.security.SecurityService
import com.renvivel.common.storage.impl.PersistentBytesStorage
import com.renvivel.common.storage.impl.PersistentStorage

class PasswordSecurityService(private val password: String, private val storage: PersistentStorage) :
    SecurityService {

    override fun save(storageCallback: AuthenticationCallback<EncryptionMaterial>) {
        try {
            // unsafeRunSync blocks the calling thread. Any Throwable, including one from creating
            // the cipher service, goes to onFailure with its message, which may be null.
            storageCallback.onSuccess(cipherService(password).encryption().unsafeRunSync())
        } catch (e: Throwable) {
            storageCallback.onFailure(e.message)
        }
    }

    override fun retrieve(storageCallback: AuthenticationCallback<DecryptionMaterial>) {
        try {
            storageCallback.onSuccess(cipherService(password).decryption().unsafeRunSync())
        } catch (e: Throwable) {
            storageCallback.onFailure(e.message)
        }
    }

    private fun cipherService(password: String): CipherService =
        CipherService.create(password, getStorage())

    /**
     * Both save and retrieve use this same "credentials" area, so what save writes is what
     * retrieve reads.
     */
    private fun getStorage(): PersistentBytesStorage = storage.storage("credentials")

    override fun close() {
        // nothing to close
    }

    companion object {
        fun create(password: String, storage: PersistentStorage): SecurityService =
            PasswordSecurityService(password, storage)
    }
}
