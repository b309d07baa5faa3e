/*
 * Stores one encrypted Credential under a single key in persistent storage. Writes serialize the
 * Credential to JSON bytes, encrypt them and store them; reads run the same steps backwards,
 * fetching, decrypting and deserializing. The caller supplies the cipher material for each getter
 * or setter.
 */
package com.renvivel.passport.lib.adapters.credential

import android.content.Context
import arrow.fx.IO
import arrow.fx.extensions.toIO
import com.renvivel.common.cipher.DecryptionMaterial
import com.renvivel.common.cipher.EncryptionMaterial
import com.renvivel.common.extensions.toEither
import com.renvivel.common.storage.Getter
import com.renvivel.common.storage.Resetter
import com.renvivel.common.storage.Setter
import com.renvivel.common.storage.impl.PersistentStorage
import com.renvivel.passport.lib.adapters.common.PersistentDataStorage
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.credential.ports.CredentialStorageFactory
import com.renvivel.passport.lib.domains.environnement.Environment

class PersistentCredentialStorageFactory(
  private val preferences: PersistentStorage
) : CredentialStorageFactory {

  /**
   * Checks only that raw bytes exist, without decrypting, so an undecryptable or corrupt entry
   * still reports true.
   */
  override fun hasCredential(): IO<Boolean> =
    preferences.getter(KEY).get().map { it != null }

  override fun getter(material: DecryptionMaterial): Getter<Credential> =
    preferences
      .getter(KEY)
      .mapIO { it.toEither { material.decrypt(it) }.toIO() }
      .mapIO { it.toEither { CredentialSerdes.deserialize(it) }.toIO() }

  /**
   * contraMapIO steps run in reverse of the order they are chained: a Credential is serialized
   * first, then encrypted, then stored.
   */
  override fun setter(material: EncryptionMaterial): Setter<Credential> =
    preferences
      .setter(KEY)
      .contraMapIO<ByteArray> { it.toEither { material.encrypt(it) }.toIO() }
      .contraMapIO<Credential> { it.toEither { CredentialSerdes.serialize(it) }.toIO() }

  override fun resetter(): Resetter =
    preferences.resetter(KEY)

  companion object {
    private const val KEY = "credential"

    // Builds the storage over the shared preferences chosen for the given environment and context.
    fun create(environment: Environment, context: Context): CredentialStorageFactory =
      PersistentCredentialStorageFactory(
        PersistentStorage(
          PersistentDataStorage.sharedPreferences(
            environment,
            context
          )
        )
      )
  }
}
