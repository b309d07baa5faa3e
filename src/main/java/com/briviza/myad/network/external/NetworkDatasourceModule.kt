/*
 * Koin wiring that builds the three network interceptors once and injects the same instances into
 * each data source. Each data source is bound to its interface type, so callers resolve it by the
 * interface rather than by the implementation class.
 */
package com.briviza.myad.network.external

import com.briviza.myad.network.internal.aircraft.AircraftDataSourceInternal
import com.briviza.myad.network.internal.aircraft.AircraftNetworkDataSource
import com.briviza.myad.network.internal.gdpr.GdprDataSourceInternal
import com.briviza.myad.network.internal.gdpr.GdprNetworkDataSource
import com.briviza.myad.network.internal.msns.MsnsNetworkDataSource
import com.briviza.myad.network.internal.msns.MsnsNetworkDataSourceInternal
import com.briviza.myad.network.internal.myat.AuthenticationInterceptor
import com.briviza.myad.network.internal.myat.MaintenanceModeInterceptor
import com.briviza.myad.network.internal.myat.VersionCheckInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Every definition is a `single`, so Koin creates each object lazily on first request and then
 * reuses it.
 */
val networkDatasourceModule = module {

    // The four `get()` arguments are positional and resolved by type, so reordering the
    // constructor parameters needs matching changes here.
    single { AuthenticationInterceptor(
        androidContext(), get(),
        get(), get(), get()
    ) }
    single { VersionCheckInterceptor(androidContext(), get()) }
    single { MaintenanceModeInterceptor(androidContext(), get()) }

    // Each base URL comes from a Koin property that must be loaded before this singleton is first
    // resolved.
    single<AircraftNetworkDataSource> { AircraftDataSourceInternal(
        context = androidContext(),
        userSharedPreferences = get(),
        baseUrl = getProperty("aircraft_base_url"),
        authenticationInterceptor = get(),
        versionCheckInterceptor = get(),
        maintenanceModeInterceptor = get()
    ) }

    // Unlike the other two data sources, this one receives no Android context or user preferences.
    single<GdprNetworkDataSource> { GdprDataSourceInternal(
        baseUrl = getProperty("gdpr_base_url"),
        authenticationInterceptor = get(),
        versionCheckInterceptor = get(),
        maintenanceModeInterceptor = get()
    ) }

    single<MsnsNetworkDataSource> { MsnsNetworkDataSourceInternal(
        context = androidContext(),
        userSharedPreferences = get(),
        baseUrl = getProperty("msns_base_url"),
        authenticationInterceptor = get(),
        versionCheckInterceptor = get(),
        maintenanceModeInterceptor = get()
    ) }
}
