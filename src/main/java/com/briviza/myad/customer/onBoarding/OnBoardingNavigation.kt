/*
 * Declares the callback the onboarding view model calls to leave onboarding for the public pages.
 */
package com.briviza.myad.customer.onBoarding

interface OnBoardingNavigation {
    fun navigateToPublicPagesFromOnBoarding()
}
