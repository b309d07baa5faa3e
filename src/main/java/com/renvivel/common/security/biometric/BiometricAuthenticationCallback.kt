/*
 * Adapts BiometricPrompt's callback to the app's AuthenticationCallback. On success, a builder
 * function turns the cipher from the result's crypto object into E and passes it on. Errors and
 * failed attempts become onCancel or onFailure. The companion factories fix the builder to wrap
 * the cipher as EncryptionMaterial or DecryptionMaterial.
 */
package com.renvivel.common.security.biometric

import androidx.biometric.BiometricPrompt
import com.renvivel.common.cipher.DecryptionMaterial
import com.renvivel.common.cipher.EncryptionMaterial
import com.renvivel.common.security.AuthenticationCallback
import javax.crypto.Cipher

class BiometricAuthenticationCallback<E>(
        private val callback: AuthenticationCallback<E>,
        private val builder: (Cipher) -> E
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // A missing crypto object or cipher, or any exception from the builder or from onSuccess
        // itself, is reported through onFailure with the exception's message.
        kotlin.runCatching {
            super.onAuthenticationSucceeded(result)
            callback.onSuccess(result.cryptoObject!!.cipher!!.run(builder))
        }
                .onFailure { callback.onFailure(it.message) }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        when (errorCode) {
            // Only ERROR_CANCELED maps to onCancel. Other codes, such as ERROR_USER_CANCELED, go
            // to onFailure with the prompt's error text.
            BiometricPrompt.ERROR_CANCELED -> callback.onCancel()
            else -> callback.onFailure(errString.toString())
        }
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        // This is raised for each rejected attempt, so one prompt can deliver this fixed message
        // more than once.
        callback.onFailure("Authentication failed")
    }


    companion object {
        fun encryption(callback: AuthenticationCallback<EncryptionMaterial>): BiometricAuthenticationCallback<EncryptionMaterial> = BiometricAuthenticationCallback(
                callback = callback,
                builder = { cipher -> EncryptionMaterial(cipher) }
        )

        fun decryption(callback: AuthenticationCallback<DecryptionMaterial>): BiometricAuthenticationCallback<DecryptionMaterial> = BiometricAuthenticationCallback(
                callback = callback,
                builder = { cipher -> DecryptionMaterial(cipher) }
        )
    }
}
