/*
 * Screen transitions requested by SplashscreenLogic as the start-up flow advances.
 */
package com.briviza.myad.splashscreen.external

interface SplashscreenNavigation {
    fun navigateToGDPR()
    fun navigateToOnBoarding()
    fun navigateToMsnSelection(dataHasBeenFetched: Boolean)
}
