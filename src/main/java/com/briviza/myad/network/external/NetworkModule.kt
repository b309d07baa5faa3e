/*
 * Declares a Koin module that binds each public network API interface to an internal
 * implementation as a singleton; the aircraft and GDPR APIs delegate to their logic singletons,
 * which Koin builds from other registered dependencies.
 */
package com.briviza.myad.network.external

import com.briviza.myad.datasource.external.daos.MsnsDao
import com.briviza.myad.datasource.external.sharedpreferences.GdprSharedPreferences
import com.briviza.myad.network.internal.aircraft.AircraftApiInternal
import com.briviza.myad.network.internal.aircraft.AircraftLogic
import com.briviza.myad.network.internal.aircraft.AircraftNetworkDataSource
import com.briviza.myad.network.internal.gdpr.GdprApiInternal
import com.briviza.myad.network.internal.gdpr.GdprLogic
import com.briviza.myad.network.internal.gdpr.GdprNetworkDataSource
import com.briviza.myad.network.internal.msns.MsnsApiInternal
import com.briviza.myad.network.internal.msns.MsnsNetworkDataSource
import org.koin.dsl.module

val networkModule = module {

    single<AircraftApi> { AircraftApiInternal(get(AircraftLogic::class)) }
    // Koin resolves the first four arguments by the constructor's parameter types, so each type
    // must be registered in a loaded module, or resolution throws when this singleton is first
    // requested.
    single<AircraftLogic> { AircraftLogic(get(), get(), get(), get(), get<AircraftNetworkDataSource>()) }

    single<MsnsApi> { MsnsApiInternal(get(MsnsDao::class), get<MsnsNetworkDataSource>()) }

    single<GdprApi> { GdprApiInternal(get(GdprLogic::class)) }
    single<GdprLogic> { GdprLogic(get(GdprSharedPreferences::class), get<GdprNetworkDataSource>()) }
}
