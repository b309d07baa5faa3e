/*
 * Reports an authentication outcome: a value, a failure, help, or cancellation.
 */
package com.renvivel.common.security

interface AuthenticationCallback<E> {
    fun onSuccess(value: E)

    fun onFailure(message: String?)

    fun onHelp(helpCode: Int, helpString: String?)

    fun onCancel()
}
