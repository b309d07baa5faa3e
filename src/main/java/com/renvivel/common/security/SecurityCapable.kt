/*
 * Biometric support levels, from enrolled biometrics down to password only.
 */
package com.renvivel.common.security

enum class SecurityCapable {
    BIOMETRIC_ENROLLED, BIOMETRIC_NOT_ENROLLED, PASSWORD_ONLY
}
