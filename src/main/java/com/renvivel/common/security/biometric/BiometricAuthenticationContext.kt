/*
 * Mutable holder for an optional password string. create starts it as null, and set replaces it.
 */
package com.renvivel.common.security.biometric

class BiometricAuthenticationContext(private var password: String?) {

    fun set(password: String?) {
        this.password = password
    }

    fun get(): String? = password

    companion object {
        fun create(): BiometricAuthenticationContext = BiometricAuthenticationContext(null)
    }
}
