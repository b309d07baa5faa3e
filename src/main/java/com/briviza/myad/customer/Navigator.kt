/*
 * Routes every navigation request from the customer app's screens through one NavController. Each
 * override either calls navigate with an action id, sometimes with an argument Bundle built by the
 * target fragment's args helper, or pops the back stack. Because it implements all the feature
 * navigation interfaces, each feature can depend only on its own interface while this single
 * object serves them all. navController must be assigned before any method runs.
 */
package com.briviza.myad.customer

import androidx.navigation.NavController

import com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamFragment
import com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamNavigation
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusNavigation
import com.briviza.myad.aircrafttechnicalstatus.external.fragments.TechnicalStatusItemsDetailFragment
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.ScreenType
import com.briviza.myad.aircraftview.external.AircraftViewFragment
import com.briviza.myad.aircraftview.external.AircraftViewNavigation
import com.briviza.myad.app_login.external.CustomerLoginNavigation
import com.briviza.myad.core.utils.AppIdentifier
import com.briviza.myad.customer.aircraftlist.AircraftListingFragment
import com.briviza.myad.customer.aircraftlist.AircraftListingNavigation
import com.briviza.myad.customer.onBoarding.OnBoardingNavigation
import com.briviza.myad.customer.publicpages.PublicPagesNavigation
import com.briviza.myad.customer.publicpages.fragments.PublicPagesViewFragment
import com.briviza.myad.customer.splashscreen.CustomerSplashScreenFragment
import com.briviza.myad.customer.splashscreen.CustomerSplashScreenNavigation
import com.briviza.myad.gdpr.external.GdprFragment
import com.briviza.myad.gdpr.external.GdprNavigation
import com.briviza.myad.network.external.AuthenticationNavigation
import com.briviza.myad.splashscreen.external.BaseSplashScreenFragment
import com.briviza.myad.userprofile.external.UserProfileNavigation

import kotlin.system.exitProcess

class Navigator : OnBoardingNavigation, AircraftListingNavigation, AircraftViewNavigation,
    TechnicalStatusNavigation, GdprNavigation, CustomerSplashScreenNavigation,
    UserProfileNavigation, DeliveryTeamNavigation, AuthenticationNavigation, PublicPagesNavigation,
    CustomerLoginNavigation {

    companion object {
        /**
         * Name string of the CUSTOMER_APP constant, handed as the second argument to
         * AircraftViewFragment.args and DeliveryTeamFragment.args.
         */
        private val APP_IDENTIFIER = AppIdentifier.CUSTOMER_APP.name
    }

    /**
     * Assigned from outside after construction; any method called before that throws
     * UninitializedPropertyAccessException. Each action id used below must be reachable from the
     * controller's current destination, otherwise navigate throws IllegalArgumentException.
     */
    lateinit var navController: NavController

    /**
     * Builds the same AircraftListingFragment.args Bundle as navigateToDemoMode, which reaches the
     * listing screen through a different action.
     */
    override fun navigateToMsnSelection(dataHasBeenFetched: Boolean) {
        navController.navigate(
            R.id.action_to_msns,
            AircraftListingFragment.args(dataHasBeenFetched)
        )
    }

    override fun navigateToGDPR() {
        navController.navigate(R.id.action_to_gdpr)
    }

    override fun navigateToOnBoarding() {
        navController.navigate(R.id.action_splashscreenFragment_to_onBoarding)
    }

    override fun navigateToPublicPages() {
        navController.navigate(R.id.action_splashscreenFragment_to_publicPagesViewFragment)
    }

    override fun navigateToPublicPagesFromOnBoarding() {
        navController.navigate(R.id.action_onBoarding_to_publicPagesViewFragment)
    }

    override fun navigateToAircraftDetail(id: String) {
        navController.navigate(R.id.action_to_aircraft, AircraftViewFragment.args(id, APP_IDENTIFIER))
    }

    override fun navigateToUserProfileFromAircraftListing() {
        navController.navigate(R.id.action_aircraftListingFragment_to_userProfileFragment2)
    }

    /**
     * Every back method ignores the Boolean from popBackStack, so a call with nothing left to pop
     * has no visible effect.
     */
    override fun goBackFromAircraftView() {
        navController.popBackStack()
    }

    override fun goToGdprFromProfile() {
        navController.navigate(R.id.action_profile_to_gdpr, GdprFragment.args(true))
    }

    override fun goBackFromProfile() {
        navController.popBackStack()
    }

    override fun goToPublicPagesFromProfile() {
        navController.navigate(R.id.action_profile_to_public_pages, PublicPagesViewFragment.args(true))
    }

    /**
     * Uses the same action as goToPublicPagesFromProfile; only the args flag differs, false here
     * against true there.
     */
    override fun redirectAfterLogoutFromProfile() {
        navController.navigate(R.id.action_profile_to_public_pages, PublicPagesViewFragment.args(false))

    }

    override fun goBackFromGdpr() {
        navController.popBackStack()
    }

    override fun goToUserProfileFromAircraftView() {
        navController.navigate(R.id.action_to_userProfile_from_aircraft)
    }

    /**
     * aircraftId and screenType are packed into the detail screen's Bundle by its args helper.
     */
    override fun goToSignificantItemsDetail(aircraftId: String, screenType: ScreenType) {
        navController.navigate(
            R.id.action_to_significant_items_detail,
            TechnicalStatusItemsDetailFragment.args(aircraftId, screenType)
        )
    }

    override fun goToUserProfileFromSignificantItemsDetail() {
        navController.navigate(R.id.action_to_userProfile_from_significantItemsDetail)
    }

    override fun goBackFromSignificantItemsDetail() {
        navController.popBackStack()
    }

    override fun goToSplashscreenToAuthenticate() {
        navController.navigate(R.id.action_to_splashscreen_authenticate)
    }

    /**
     * Accepting reopens the splash screen with BaseSplashScreenFragment.args(true).
     */
    override fun gdprAccepted() {
        navController.navigate(R.id.action_to_splashscreen, BaseSplashScreenFragment.args(true))
    }

    /**
     * Refusing ends the whole process with exit status 0 instead of navigating anywhere.
     */
    override fun gdprRefused() = exitProcess(0)

    override fun goToGDPRFromPublicPages() {
        navController.navigate(R.id.action_publicPagesViewFragment_to_gdprFragment)
    }

    /**
     * Opens the customer splash screen with args(true), the same Bundle navigateToAuthentication
     * sends from the login screen.
     */
    override fun goToAuthenticationFromPublicPages() {
        navController.navigate(R.id.action_publicPagesViewFragment_to_splashscreenFragment, CustomerSplashScreenFragment.args(true))
    }

    override fun goToMsnSelectionFromPublicPages() {
        navController.navigate(R.id.action_publicPagesViewFragment_to_aircraftListingFragment)
    }

    override fun goToCustomerLoginFromPublicPages() {
        navController.navigate(R.id.action_publicPagesViewFragment_to_customerLoginFragment)
    }

    override fun goBackFromPublicPages() {
        navController.popBackStack()
    }

    /**
     * Reaches the listing screen from the login screen, passing the fetched flag exactly as
     * navigateToMsnSelection does.
     */
    override fun navigateToDemoMode(dataHasBeenFetched: Boolean) {
        navController.navigate(R.id.action_customLoginFragment_to_aircraftListingFragment, AircraftListingFragment.args(dataHasBeenFetched))
    }

    override fun navigateToAuthentication() {
        navController.navigate(R.id.action_customLoginFragment_to_splashscreenFragment, CustomerSplashScreenFragment.args(true))
    }

    override fun navigateFromCustomLoginToPublicPages() {
        navController.navigate(R.id.action_customLoginFragment_to_publicPagesViewFragment)
    }

    /**
     * Passes the aircraft id and APP_IDENTIFIER in the same order as navigateToAircraftDetail.
     */
    override fun goToDeliveryTeamDetails(id: String) {
        navController.navigate(R.id.action_aircraftViewFragment_to_deliveryTeamFragment, DeliveryTeamFragment.args(id, APP_IDENTIFIER))
    }

    override fun goBackFromDeliveryTeam() {
        navController.popBackStack()
    }
}
