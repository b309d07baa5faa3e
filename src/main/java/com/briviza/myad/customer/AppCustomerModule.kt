/*
 * Koin definitions for the customer app. A single Navigator is created once and then registered
 * again under each feature's navigation interface, so every feature that asks for its own
 * interface gets that same object. Logging and customer authentication are also app-wide
 * singletons. The four view models are built through Koin's viewModel factory.
 */
package com.briviza.myad.customer

import com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamNavigation
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusNavigation
import com.briviza.myad.aircraftview.external.AircraftViewNavigation
import com.briviza.myad.app_login.external.CustomerLoginNavigation
import com.briviza.myad.authentification.external.Authentification
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.core.logger.TimberLogger
import com.briviza.myad.customer.aircraftlist.AircraftListingNavigation
import com.briviza.myad.customer.aircraftlist.AircraftListingViewModel
import com.briviza.myad.customer.onBoarding.OnBoardingNavigation
import com.briviza.myad.customer.onBoarding.OnBoardingViewModel
import com.briviza.myad.customer.publicpages.PublicPagesNavigation
import com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldViewModel
import com.briviza.myad.customer.publicpages.viewmodels.PublicPagesViewViewModel
import com.briviza.myad.customer.splashscreen.CustomerSplashScreenNavigation
import com.briviza.myad.customerauthentification.external.CustomerAuthentification
import com.briviza.myad.gdpr.external.GdprNavigation
import com.briviza.myad.network.external.AuthenticationNavigation
import com.briviza.myad.splashscreen.external.SplashscreenNavigation
import com.briviza.myad.userprofile.external.UserProfileNavigation
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/*
    Koin definitions of the customer app
 */
val appCustomerModule = module {
    single<Logger> { TimberLogger() }
    // Navigator must implement every interface it is cast to below; otherwise the cast throws
    // ClassCastException the first time that interface is resolved.
    single { Navigator() }
    // The get() call returns the existing Navigator singleton instead of building a new one, and
    // the cast's type becomes the key Koin binds it under.
    single { get<Navigator>() as TechnicalStatusNavigation }
    single { get<Navigator>() as GdprNavigation }
    single { get<Navigator>() as SplashscreenNavigation }
    single { get<Navigator>() as AircraftListingNavigation }
    single { get<Navigator>() as AircraftViewNavigation }
    single { get<Navigator>() as UserProfileNavigation }
    single { get<Navigator>() as AuthenticationNavigation }
    single { get<Navigator>() as PublicPagesNavigation }
    single { get<Navigator>() as CustomerSplashScreenNavigation }
    single { get<Navigator>() as CustomerLoginNavigation }
    single { get<Navigator>() as OnBoardingNavigation }
    single { get<Navigator>() as DeliveryTeamNavigation }
    single<Authentification> {
        // androidContext() only works if a context was supplied when Koin started; the other two
        // arguments are resolved by parameter type.
        CustomerAuthentification(androidContext(), get(), get())
    }
    viewModel { AroundTheWorldViewModel() }
    // Each get() is matched by constructor parameter type, and a missing definition fails only
    // when the view model is created.
    viewModel { PublicPagesViewViewModel(get(), get(), get(), get()) }
    viewModel { AircraftListingViewModel(get(), get(), get()) }
    viewModel { OnBoardingViewModel(get(), get()) }
}
