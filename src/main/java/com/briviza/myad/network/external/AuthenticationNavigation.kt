/*
 * Declares a single navigation callback to the splash screen for authentication.
 */
package com.briviza.myad.network.external

interface AuthenticationNavigation {
    fun goToSplashscreenToAuthenticate()
}
