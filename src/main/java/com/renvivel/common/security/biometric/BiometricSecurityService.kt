/*
 * Hands out encryption or decryption material for a credential store, keyed by a password that
 * comes either from a cached authentication context or from a biometric prompt. When no usable
 * cached password exists, save shows a strong-biometric prompt bound to the biometry cipher. On
 * success it generates a random password, encrypts it with the unlocked cipher and persists it.
 * Retrieve takes the same prompt path but decrypts the stored password instead. Either way, the
 * password is cached in the context and used to build the credential cipher material passed to the
 * caller's callback, and the pending prompt is kept so close can cancel it.
 */
package com.renvivel.common.security.biometric

import android.widget.Toast
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import arrow.fx.extensions.toIO
import com.renvivel.common.cipher.CipherService
import com.renvivel.common.cipher.DecryptionMaterial
import com.renvivel.common.cipher.EncryptionMaterial
import com.renvivel.common.cipher.Material
import com.renvivel.common.extensions.toEither
import com.renvivel.common.security.AuthenticationCallback
import com.renvivel.common.security.SecurityService
import com.renvivel.common.storage.impl.PersistentStorage
import java.util.UUID
import javax.crypto.Cipher

class BiometricSecurityService(private val fragment: Fragment,
                               private val storage: PersistentStorage,
                               private val context: BiometricAuthenticationContext,
                               private val ttlTimeOut: () -> Boolean
) : SecurityService {

    /**
     * Holds the password bytes, written encrypted by generateAndCipherPassword and read back by
     * decipherPassword.
     */
    private val passwordPersistentStorage = storage.storage(PASSWORD)
    /**
     * Created with a null password; the biometric prompt unlocks its cipher, and that unlocked
     * cipher in turn protects the stored password.
     */
    private val biometryCipherService = CipherService.create(
            null,
            storage.storage(BIOMETRY)
    )
    /**
     * Builds a new credential cipher service on each call, because its password is only known once
     * the cached context or the prompt supplies it.
     */
    private val credentialCipherService = { password: String ->
        CipherService.create(
                password = password,
                storage = storage.storage(CREDENTIAL)
        )
    }

    /**
     * Kept so close can cancel a prompt in progress; null when no prompt was shown or when
     * authenticate failed.
     */
    private var biometricPrompt: BiometricPrompt? = null

    override fun save(storageCallback: AuthenticationCallback<EncryptionMaterial>) {
        try {
            val materialProvider: (String) -> EncryptionMaterial = {
                credentialCipherService(it).encryption().unsafeRunSync()
            }
            // A non-null value means a cached password exists and the session has not timed out,
            // so the prompt is skipped entirely.
            val password = retrievePasswordFromAuthenticationContext()
            if (password != null) {
                storageCallback.onSuccess(materialProvider(password))
            } else {
                // The prompt is given the biometry cipher in encryption mode. After the user
                // authenticates, the wrapped callback generates a new password, stores it
                // encrypted and caches it.
                this.biometricPrompt = authenticate(fragment, BiometricAuthenticationCallback.encryption(
                        authenticationCallback(
                                storageCallback = storageCallback,
                                passwordProvider = this::generateAndCipherPassword,
                                materialProvider = materialProvider
                        )
                ), biometryCipherService.encryption().unsafeRunSync())
            }
        } catch (t: Throwable) {
            // Any exception, including those thrown by unsafeRunSync, is shown to the user and
            // reported as a failure with its message, which may be null.
            Toast.makeText(fragment.context, t.message, Toast.LENGTH_LONG).show()
            storageCallback.onFailure(t.message)
        }
    }

    override fun retrieve(storageCallback: AuthenticationCallback<DecryptionMaterial>) {
        try {
            val materialProvider: (String) -> DecryptionMaterial = {
                credentialCipherService(it).decryption().unsafeRunSync()
            }
            val password = retrievePasswordFromAuthenticationContext()
            if (password != null) {
                storageCallback.onSuccess(materialProvider(password))
            } else {
                // Decryption mode relies on a password stored by an earlier save. If none can be
                // read, passwordProvider returns null and the caller receives "Wrong password".
                this.biometricPrompt = authenticate(fragment, BiometricAuthenticationCallback.decryption(
                        authenticationCallback(
                                storageCallback = storageCallback,
                                passwordProvider = this::decipherPassword,
                                materialProvider = materialProvider
                        )
                ), biometryCipherService.decryption().unsafeRunSync())
            }
        } catch (t: Throwable) {
            Toast.makeText(fragment.context, t.message, Toast.LENGTH_LONG).show()
            storageCallback.onFailure(t.message)
        }
    }

    /**
     * Wraps the caller's callback. Failure, cancel and help pass through unchanged, while success
     * turns the biometric-unlocked cipher into a password and then into credential material.
     */
    private fun <M : Material> authenticationCallback(storageCallback: AuthenticationCallback<M>,
                                                      passwordProvider: (Cipher) -> String?,
                                                      materialProvider: (String) -> M
    ) =
            object : AuthenticationCallback<M> {
                override fun onFailure(message: String?) {
                    storageCallback.onFailure(message)
                }

                override fun onCancel() {
                    storageCallback.onCancel()
                }

                override fun onSuccess(value: M) {
                    val password = passwordProvider(value.cipher)
                    if (password != null) {
                        // Caching the password here lets later save or retrieve calls bypass the
                        // prompt until ttlTimeOut reports expiry.
                        context.set(password)
                        storageCallback.onSuccess(materialProvider(password))
                    } else {
                        storageCallback.onFailure(message = "Wrong password")
                    }
                }

                override fun onHelp(helpCode: Int, helpString: String?) {
                    storageCallback.onHelp(helpCode, helpString)
                }
            }

    /**
     * Each call yields a new random UUID, so a save that goes through the prompt overwrites
     * whatever password was stored before.
     */
    private fun generateAndCipherPassword(cipher: Cipher): String = UUID.randomUUID()
            .toString()
            .apply {
                // contraMapIO adapts the byte storage so each value set is first encrypted with
                // the unlocked cipher; the UUID's UTF-8 bytes are then written synchronously.
                passwordPersistentStorage.contraMapIO<ByteArray> {
                    it.toEither { EncryptionMaterial(cipher = cipher).encrypt(it) }.toIO()
                }.set(encodeToByteArray()).unsafeRunSync()
            }

    /**
     * Reads the stored bytes, decrypts them with the unlocked cipher and decodes them as UTF-8; if
     * storage yields null, the password is null.
     */
    private fun decipherPassword(cipher: Cipher): String? = passwordPersistentStorage.mapIO {
        it.toEither { DecryptionMaterial(cipher = cipher).decrypt(it) }.toIO()
    }.get().unsafeRunSync()?.toString(Charsets.UTF_8)

    // The cached password is only usable while the session has not timed out
    private fun retrievePasswordFromAuthenticationContext(): String? =
            context.get().let { if (ttlTimeOut()) null else it }

    /**
     * Cancelling before clearing stops a still-open prompt from later delivering results to a
     * callback after the service is closed.
     */
    override fun close() {
        biometricPrompt?.cancelAuthentication()
        biometricPrompt = null

    }

    companion object {
        private const val PASSWORD: String = "password"
        private const val BIOMETRY: String = "biometry"
        private const val CREDENTIAL: String = "credentials"

        fun create(fragment: Fragment,
                   storage: PersistentStorage,
                   context: BiometricAuthenticationContext,
                   ttlTimeOut: () -> Boolean
        ): SecurityService = BiometricSecurityService(fragment, storage, context, ttlTimeOut)
    }

    /**
     * Builds a prompt that accepts only strong biometrics and binds it to the material's cipher
     * through CryptoObject, so a successful authentication hands back an unlocked cipher. If
     * building or starting the prompt throws, the listener gets ERROR_CANCELED with the message
     * and null is returned, so no prompt is stored.
     */
    private fun <E : Material> authenticate(fragment: Fragment, authListener: BiometricAuthenticationCallback<E>, material: E): BiometricPrompt? {
        return try {
            val biometricPrompt = BiometricPrompt(fragment, authListener)
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setAllowedAuthenticators(BIOMETRIC_STRONG)
                    .setTitle("Biometric login for myAirbusPassport")
                    .setSubtitle("Log in using your biometric credential")
                    .setNegativeButtonText("Use account password")
                    .build()
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(material.cipher))
            biometricPrompt
        } catch (e: Throwable) {
            authListener.onAuthenticationError(BiometricPrompt.ERROR_CANCELED, "An error occurred: ${e.message}")
            null
        }

    }
}
