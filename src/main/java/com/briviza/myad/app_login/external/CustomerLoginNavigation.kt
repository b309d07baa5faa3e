/*
 * Destinations the login screen can leave to, which implementations carry out when the view model
 * calls them.
 */
package com.briviza.myad.app_login.external

interface CustomerLoginNavigation {
    fun navigateToAuthentication()
    fun navigateFromCustomLoginToPublicPages()
    fun navigateToDemoMode(dataHasBeenFetched: Boolean)
}
