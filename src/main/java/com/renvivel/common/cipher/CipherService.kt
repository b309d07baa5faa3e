/*
 * Builds AES/CBC/PKCS7 ciphers, wrapped in IO, that share one key and one stored IV. When a
 * password is given, the key is the SHA-256 of that password; otherwise it is an Android Keystore
 * entry. Encryption lets the cipher pick an IV and saves it in the shared storage, and decryption
 * reads that IV back, so an encryption must run first. On the keystore path each encryption
 * replaces the key entry, so only data from the latest encryption can be decrypted.
 */
package com.renvivel.common.cipher

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import arrow.fx.IO
import arrow.fx.extensions.fx
import com.renvivel.common.exception.AuthenticationError
import com.renvivel.common.storage.Storage
import java.security.Key
import java.security.KeyStore
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CipherService(
    private val password: String? = null,
    private val storage: Storage<ByteArray>
) {

    fun encryption(): IO<EncryptionMaterial> =
        createCipher().map { EncryptionMaterial(it) }

    fun decryption(): IO<DecryptionMaterial> =
        createDecipher().map { DecryptionMaterial(it) }

    private fun createCipher(): IO<Cipher> =
        IO.fx {
            val (cipher, secretKey) = !initialCipherAndKey(true)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            // The IV is saved before the cipher is returned, because decryption cannot start
            // without it.
            !storage.set(cipher.iv)
            cipher
        }

    private fun createDecipher(): IO<Cipher> =
        IO.fx {
            val (cipher, secretKey) = !initialCipherAndKey(false)
            // With no stored IV, the AuthenticationError is raised inside the IO rather than
            // thrown at call time.
            val iv = !storage.get()
                ?: throw AuthenticationError("Cannot create cipher")
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                IvParameterSpec(iv)
            )
            cipher
        }

    private fun initialCipherAndKey(recreate: Boolean): IO<Pair<Cipher, Key>> =
        IO.fx {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // A password-derived key takes precedence, so the keystore is never opened when a
            // password is set.
            val secretKey = password?.let { generateKey(it) }
                ?: (!keyStore(recreate)).getKey(ALIAS, null)
            Pair(cipher, secretKey)
        }

    private fun generateKey(password: String): Key {
        // SHA-256 always yields 32 bytes, so any password, even a one-character one, gives an
        // AES-256 key.
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(password.encodeToByteArray())
        return SecretKeySpec(digest.digest(), "AES")
    }

    // A fresh key is generated when no IV is stored yet or when encrypting
    private fun keyStore(writingMode: Boolean): IO<KeyStore> =
        IO.fx {
            // An AndroidKeyStore must be loaded before its entries can be read or deleted.
            val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
            if ((!storage.get()) == null || writingMode) {
                removeAlias(keyStore)
                generateVector()
            }
            keyStore
        }

    private fun removeAlias(keyStore: KeyStore) {
        if (keyStore.containsAlias(ALIAS)) keyStore.deleteEntry(ALIAS)
    }

    private fun generateVector() {
        // The generated key is kept inside the keystore under ALIAS; the returned object is
        // dropped, and the key is read back later through getKey.
        val keyGenerator = KeyGenerator.getInstance("AES", KEY_STORE)
        val keyGenParams = createKeyGenParameterSpec()
        keyGenerator.run {
            init(keyGenParams)
            generateKey()
        }
    }

    private fun createKeyGenParameterSpec() =
        KeyGenParameterSpec.Builder(
            ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).run {
            // Block mode and padding must match the transformation string in initialCipherAndKey,
            // or init fails.
            setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            // This spec is only built on the keystore path, where password is null, so it always
            // requires user authentication.
            setUserAuthenticationRequired(password == null)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            build()
        }

    companion object {
        fun create(password: String? = null, storage: Storage<ByteArray>) =
            CipherService(password, storage)

        private const val ALIAS = "AirbusPassport_Alias"
        private const val KEY_STORE = "AndroidKeyStore"
    }
}
