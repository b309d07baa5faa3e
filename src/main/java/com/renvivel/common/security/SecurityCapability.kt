/*
 * Maps the device's strong-biometric support onto a SecurityCapable level and logs the raw status
 * code along the way. BiometricManager is read through the fragment's context.
 */
package com.renvivel.common.security

import android.util.Log
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment

class SecurityCapability(private val fragment: Fragment) {

    fun capable(): SecurityCapable {
        // Any code not listed here falls to the else branch and becomes BIOMETRIC_ENROLLED,
        // including success and the unknown-status fallback.
        return when (checkBiometricAuthentication().trace()) {
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED,
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> SecurityCapable.PASSWORD_ONLY
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> SecurityCapable.BIOMETRIC_NOT_ENROLLED
            else -> SecurityCapable.BIOMETRIC_ENROLLED
        }
    }

    // Falls back to BIOMETRIC_STATUS_UNKNOWN when the capability can't be queried.
    private fun checkBiometricAuthentication(): Int =
            try {
                // requireContext throws if the fragment is not attached, and the catch turns that
                // into the unknown status.
                val biometricManager = BiometricManager.from(fragment.requireContext())
                biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            } catch (e: Throwable) {
                BiometricManager.BIOMETRIC_STATUS_UNKNOWN
            }

    /**
     * Logs the status at error level and returns it unchanged, so it can sit directly in the when
     * subject.
     */
    private fun Int.trace(): Int = also {
        Log.e(this@SecurityCapability::class.simpleName, "Biometric authentication capability = $it")
    }

    companion object {
        fun create(fragment: Fragment) = SecurityCapability(fragment)
    }

}
