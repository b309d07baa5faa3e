/*
 * Splash screen navigation for customers, adding a route to public pages.
 */
package com.briviza.myad.customer.splashscreen

import com.briviza.myad.splashscreen.external.SplashscreenNavigation

interface CustomerSplashScreenNavigation : SplashscreenNavigation {
    fun navigateToPublicPages()
}
