/*
 * Registers the aircraft view's Koin bindings: a view model built from two caller-supplied strings
 * and four injected dependencies, a shared repository and logic, and one navigator object bound
 * under two types.
 */
package com.briviza.myad.aircraftview.external

import com.briviza.myad.aircraftgeneral.external.AircraftGeneralNavigation
import com.briviza.myad.aircraftview.internal.AircraftViewLogic
import com.briviza.myad.aircraftview.internal.AircraftViewRepository
import com.briviza.myad.aircraftview.internal.AircraftViewViewModelInternal
import com.briviza.myad.aircraftview.internal.InternalTabsNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Dependency injection module for all aircraft view stuff
 */
val aircraftViewModule = module {

    // Callers must pass parameters in this order, aircraft id first, then app identifier.
    viewModel { (aircraftId: String, appIdentifier: String) ->
        AircraftViewViewModelInternal(
                aircraftId,
                appIdentifier,
                get(),
                get(),
                get(),
                get()
        ) as AircraftViewViewModel
    }

    single { AircraftViewRepository(get(), get()) }

    // Logic
    single { AircraftViewLogic() }

    // Navigators
    single { InternalTabsNavigator }
    // The cast binds the same object again under AircraftGeneralNavigation, so both types resolve
    // to one instance.
    single { InternalTabsNavigator as AircraftGeneralNavigation }
}
