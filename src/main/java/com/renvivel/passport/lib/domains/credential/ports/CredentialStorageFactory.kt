/*
 * Port the credential service relies on. It reports whether a credential is stored and hands out a
 * resetter, plus setter and getter objects bound to the given encryption or decryption material.
 */
package com.renvivel.passport.lib.domains.credential.ports

import arrow.fx.IO
import com.renvivel.common.cipher.DecryptionMaterial
import com.renvivel.common.cipher.EncryptionMaterial
import com.renvivel.common.storage.Getter
import com.renvivel.common.storage.Resetter
import com.renvivel.common.storage.Setter
import com.renvivel.passport.lib.domains.credential.data.Credential

interface CredentialStorageFactory {

    fun hasCredential(): IO<Boolean>
    fun resetter(): Resetter
    fun setter(material: EncryptionMaterial): Setter<Credential>
    fun getter(material: DecryptionMaterial): Getter<Credential>
}
