/*
 * Koin wiring for the splash screen: one SplashscreenLogic built from shared dependencies, plus
 * one view model per screen that wraps it.
 */
package com.briviza.myad.splashscreen.external

import com.briviza.myad.core.logger.Logger
import com.briviza.myad.core.network.NetworkStatus
import com.briviza.myad.datasource.external.daos.MsnsDao
import com.briviza.myad.datasource.external.sharedpreferences.AuthenticationSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.GdprSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.network.external.MsnsApi
import com.briviza.myad.splashscreen.internal.SplashscreenViewModelInternal
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginKoinModule = module {
    // There is one instance, so every splash view model shares the same logic object and its
    // current authenticationResult. Starting a second sign-in while one is pending replaces that
    // subject, and later callbacks reach only the newer one.
    single {
        SplashscreenLogic(
            get<NetworkStatus>(),
            get<SplashscreenNavigation>(),
            get<Logger>(),
            get<GdprSharedPreferences>(),
            get<AuthenticationSharedPreferences>(),
            get<UserProfileSharedPreferences>(),
            get<MsnsDao>(),
            get<MsnsApi>()
        )
    }

    // Bound to the abstract type; each screen gets its own, cleared with it.
    viewModel<SplashscreenViewModel> { SplashscreenViewModelInternal(get<SplashscreenLogic>()) }
}
