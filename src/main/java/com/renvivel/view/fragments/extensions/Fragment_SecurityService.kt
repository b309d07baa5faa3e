/*
 * Two Fragment extensions store or load a Credential behind a SecurityService authentication
 * prompt and report the outcome through a caller-supplied finish callback. Each one builds the
 * credential service from Factory for the given environment and asks the security service to save
 * or retrieve. Every callback outcome closes the security service and ends in finish. Errors from
 * the credential store are sent back into the callback's onFailure, which shows a toast.
 */
package com.renvivel.view.fragments.extensions

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import arrow.core.Either
import com.renvivel.common.cipher.DecryptionMaterial
import com.renvivel.common.cipher.EncryptionMaterial
import com.renvivel.common.security.AuthenticationCallback
import com.renvivel.common.security.SecurityService
import com.renvivel.passport.lib.components.Factory
import com.renvivel.passport.lib.domains.credential.data.Credential
import com.renvivel.passport.lib.domains.environnement.Environment

/**
 * finish runs after a successful store, and also after rejection, cancel, a help event or a store
 * error, so callers cannot tell from finish alone whether anything was saved.
 */
fun Fragment.saveCredential(
    environment: Environment,
    securityService: SecurityService?,
    credential: Credential,
    finish: () -> Unit
) {

    // Without a security service no prompt is shown and nothing is stored, but the caller still
    // continues through finish.
    if (securityService == null) {
        finish()
        return
    }

    val credentialService = Factory.get(requireContext(), environment).credentials()

    // The save request is posted to the activity's main thread, so callers can invoke this from
    // any thread.
    requireActivity().runOnUiThread {
        securityService.save(object : AuthenticationCallback<EncryptionMaterial> {
            override fun onSuccess(value: EncryptionMaterial) {

                Log.e("Save Credential", "Biometric authentication accepted")
                // The security service is closed before the store call, so no later callback can
                // fire on it.
                securityService.close()
                // finish is mapped onto the set result, so it runs only when the store succeeds. A
                // Left goes to onFailure, which shows a toast and then calls finish, so finish is
                // still reached once either way.
                credentialService.set(value, credential)
                    .map { finish() }
                    .unsafeRunAsync {  when(it){
                        is Either.Right ->{}
                        is Either.Left -> onFailure(it.a.message)
                    }}

            }

            override fun onFailure(message: String?) {
                // The log falls back to a default text for a null message, but the toast is given
                // the raw message.
                Log.e("Save Credential", message ?: "Biometric authentication rejected")

                Toast.makeText(
                    requireContext(),
                    message,
                    Toast.LENGTH_LONG
                ).show()
                securityService.close()
                finish()

            }

            override fun onCancel() {
                Log.e("Save Credential", "Biometric authentication canceled")
                securityService.close()
                finish()
            }

            // A help event ends the flow here: the service is closed and finish runs instead of
            // waiting for another result.
            override fun onHelp(helpCode: Int, helpString: String?) {
                Log.e("Save Credential", "Biometric authentication onHelp (${helpString})")
                securityService.close()
                finish()
            }
        })
    }

}

/**
 * finish receives the decrypted Credential, or null when there is no security service, no stored
 * credential, a failed check, a rejected, canceled or help result, or a failed read.
 */
fun Fragment.retrieveCredential(
    environment: Environment,
    securityService: SecurityService?,
    finish: (Credential?) -> Unit
) {

    if (securityService == null) {
        finish(null)
        return
    }

    val factory = Factory.get(requireContext(), environment)
    val credentialService = factory.credentials()

    factory.credentials()
        .hasCredential().unsafeRunAsync {
            // An error from hasCredential counts as no stored credential, so the user is never
            // prompted in that case.
            val hasCredential = when(it){
                is Either.Right-> it.b
                is Either.Left ->{ false}
            }
            if(hasCredential)
                securityService.retrieve(object : AuthenticationCallback<DecryptionMaterial> {
                    override fun onSuccess(value: DecryptionMaterial) {

                        Log.e("Retrieve Credential", "Biometric authentication accepted")
                        securityService.close()
                        // finish(credential) runs only on a Right. A Left goes through onFailure,
                        // which shows a toast and then calls finish(null).
                        credentialService.get(value)
                            .map { credential ->
                                finish(credential)
                            }
                            .unsafeRunAsync { when(it){
                                is Either.Right ->{}
                                is Either.Left -> onFailure(it.a.message)
                            } }


                    }

                    override fun onFailure(message: String?) {
                        Log.e("Retrieve Credential", message ?: "Biometric authentication rejected")
                        Toast.makeText(
                            requireContext(),
                            message,
                            Toast.LENGTH_LONG
                        ).show()
                        securityService.close()
                        finish(null)

                    }

                    override fun onCancel() {
                        Log.e("Retrieve Credential", "Biometric authentication canceled")
                        securityService.close()
                        finish(null)
                    }

                    override fun onHelp(helpCode: Int, helpString: String?) {
                        Log.e("Retrieve Credential", "Biometric authentication onHelp (${helpString})")
                        securityService.close()
                        finish(null)
                    }
                })
            else{
                // Nothing is stored, so null is returned without asking the user to authenticate.
                finish(null)
            }
        }

}
