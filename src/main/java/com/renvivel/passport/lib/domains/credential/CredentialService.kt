/*
 * Declares the credential operations, each returning an Arrow IO, plus a factory method that
 * builds the storage-backed implementation from a CredentialStorageFactory.
 */
package com.renvivel.passport.lib.domains.credential

import arrow.fx.IO
import com.renvivel.common.cipher.DecryptionMaterial
import com.renvivel.common.cipher.EncryptionMaterial
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.credential.ports.CredentialStorageFactory
import com.renvivel.passport.lib.domains.credential.services.CredentialServiceImpl

interface CredentialService {

    companion object {
        /**
         * Returns the concrete CredentialServiceImpl type rather than the interface.
         */
        fun create(factory: CredentialStorageFactory): CredentialServiceImpl = CredentialServiceImpl(factory)
    }

    fun hasCredential(): IO<Boolean>
    fun reset(): IO<Unit>
    fun set(material: EncryptionMaterial, credential: Credential): IO<Unit>
    /**
     * The result is nullable, so a read can complete with no credential.
     */
    fun get(material: DecryptionMaterial): IO<Credential?>
}
