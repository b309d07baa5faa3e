/*
 * Koin module that builds the data layer: one shared encrypted Room database with its key helper
 * and provider, the DAOs taken from that database, and four SharedPreferences wrappers bound to
 * the application. Koin singles are created lazily on first request, so order here does not
 * matter: asking for any DAO builds AppDatabase, which resolves RoomProvider, which in turn needs
 * KeyHelper and DatabaseSharedPreferences.
 */
package com.briviza.myad.datasource.external

import android.app.Application
import com.briviza.myad.datasource.external.daos.AircraftGeneralDao
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao
import com.briviza.myad.datasource.external.daos.AircraftTechnicalStatusDao
import com.briviza.myad.datasource.external.daos.AircraftViewDao
import com.briviza.myad.datasource.external.daos.MsnsDao
import com.briviza.myad.datasource.external.sharedpreferences.AuthenticationSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.DatabaseSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.GdprSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.datasource.internal.KeyHelper
import com.briviza.myad.datasource.internal.RoomProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val dataSourceKoinModule = module {

    // Being a single, the database is opened once per Koin container and every DAO below shares
    // it.
    single<AppDatabase> { get<RoomProvider>().createEncryptedRoomDatabase(false) }
    single { KeyHelper(androidContext()) }
    single { RoomProvider(get<Application>(), get<KeyHelper>(), get<DatabaseSharedPreferences>()) }

    // Each DAO is fetched once from the shared database and the same instance is handed to every
    // consumer.
    single<MsnsDao> { get<AppDatabase>().msnsDao() }
    single<AircraftViewDao> { get<AppDatabase>().aircraftViewDao() }
    single<AircraftGeneralDao> { get<AppDatabase>().aircraftGeneralDao() }
    single<AircraftPlanningDao> { get<AppDatabase>().aircraftPlanningDao() }
    single<AircraftTechnicalStatusDao> { get<AppDatabase>().aircraftTechnicalStatusDao() }

    // androidApplication() only resolves when Koin was started with an Application context.
    single { GdprSharedPreferences(androidApplication()) }
    single { AuthenticationSharedPreferences(androidApplication()) }
    single { UserProfileSharedPreferences(androidApplication()) }
    single { DatabaseSharedPreferences(androidApplication()) }

}
