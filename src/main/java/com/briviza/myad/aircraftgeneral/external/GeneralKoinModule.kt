/*
 * Registers Koin bindings: two view models that take aircraftId and appIdentifier at creation,
 * plus single shared instances of the repository and logic.
 */
package com.briviza.myad.aircraftgeneral.external

import com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamViewModel
import com.briviza.myad.aircraftgeneral.internal.GeneralLogic
import com.briviza.myad.aircraftgeneral.internal.GeneralRepository
import com.briviza.myad.aircraftgeneral.internal.GeneralViewModelInternal
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val aircraftGeneralKoinModule = module {
    // Parameters are destructured by position, so callers must pass aircraftId then appIdentifier;
    // the other four arguments come from the container.
    viewModel<GeneralViewModel> { (aircraftId: String, appIdentifier: String) ->
        GeneralViewModelInternal(
            aircraftId,
            appIdentifier,
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel { (aircraftId: String, appIdentifier: String) ->
        DeliveryTeamViewModel(aircraftId, appIdentifier, get(), get())
    }

    single { GeneralRepository(get()) }
    single { GeneralLogic(get()) }
}
