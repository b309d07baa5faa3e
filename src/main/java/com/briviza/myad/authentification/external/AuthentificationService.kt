/*
 * Pairs a fixed set of outcome callbacks with a call that starts login.
 */
package com.briviza.myad.authentification.external

interface AuthentificationService {
    val callbacks: Callbacks
    fun performLogin()
}
