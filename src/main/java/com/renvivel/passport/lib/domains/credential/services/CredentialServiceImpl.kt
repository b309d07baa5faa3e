/*
 * Implements CredentialService by forwarding every call to the storage factory, adding no logic of
 * its own.
 */
package com.renvivel.passport.lib.domains.credential.services

import arrow.fx.IO
import com.renvivel.common.cipher.DecryptionMaterial
import com.renvivel.common.cipher.EncryptionMaterial
import com.renvivel.passport.lib.domains.credential.CredentialService
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.credential.ports.CredentialStorageFactory

class CredentialServiceImpl(private val factory: CredentialStorageFactory) :
    CredentialService {

    override fun hasCredential(): IO<Boolean> =
        factory.hasCredential()

    override fun reset(): IO<Unit> =
        factory.resetter().reset()

    /**
     * Requests a fresh setter bound to this material on each call. The set call's IO is handed
     * back to the caller rather than run here.
     */
    override fun set(material: EncryptionMaterial, credential: Credential): IO<Unit> =
        factory.setter(material).set(credential)

    /**
     * Builds a getter from the decryption material on each read and returns its IO unchanged.
     */
    override fun get(material: DecryptionMaterial): IO<Credential?> =
        factory.getter(material).get()
}
