/*
 * Sets up the process before any activity runs. It plants a Timber debug tree, starts Koin with
 * the application context, asset file properties and the feature modules, and then registers the
 * network monitor. Koin must be started here before anything resolves a dependency, for example
 * the inject delegates in MainActivity.
 */
package com.briviza.myad.customer

import android.app.Application
import com.briviza.myad.aircraftgeneral.external.aircraftGeneralKoinModule
import com.briviza.myad.aircraftplanning.external.aircraftPlanningKoinModule
import com.briviza.myad.aircrafttechnicalstatus.external.aircraftTechnicalStatusModule
import com.briviza.myad.aircraftview.external.aircraftViewModule
import com.briviza.myad.app_login.external.customerLoginKoinModule
import com.briviza.myad.core.coreKoinModule
import com.briviza.myad.core.network.registerNetworkMonitor
import com.briviza.myad.customerauthentification.external.authenticationCustomerServiceModule
import com.briviza.myad.datasource.external.dataSourceKoinModule
import com.briviza.myad.gdpr.external.gdprKoinModule
import com.briviza.myad.network.external.networkDatasourceModule
import com.briviza.myad.network.external.networkModule
import com.briviza.myad.splashscreen.external.loginKoinModule
import com.briviza.myad.userprofile.external.userProfileKoinModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber

class MyADCustomerApp : Application() {

    override fun onCreate() {
        super.onCreate()

        // Timber
        Timber.plant(Timber.DebugTree())

        // startKoin may run only once per process; Application.onCreate runs once per process,
        // which keeps that rule.
        startKoin {
            // Koin's INFO logging times module loading with a kotlin.time API of its own Kotlin
            // version that the Kotlin runtime no longer has
            androidLogger(Level.ERROR)
            // Registers the application so module definitions can obtain a Context through
            // androidContext().
            androidContext(this@MyADCustomerApp)
            // Loads Koin properties from a file in the app's assets, by default koin.properties.
            androidFileProperties()
            // Every definition that any screen injects must come from one of these modules, or
            // resolving it fails at runtime.
            modules(
                dataSourceKoinModule,
                networkModule,
                networkDatasourceModule,
                coreKoinModule,
                aircraftViewModule,
                aircraftGeneralKoinModule,
                aircraftPlanningKoinModule,
                aircraftTechnicalStatusModule,
                gdprKoinModule,
                loginKoinModule,
                customerLoginKoinModule,
                userProfileKoinModule,
                appCustomerModule,
                authenticationCustomerServiceModule)
        }

        // Runs after startKoin returns, so all Koin definitions are already loaded by then.
        registerNetworkMonitor(this)
    }
}
