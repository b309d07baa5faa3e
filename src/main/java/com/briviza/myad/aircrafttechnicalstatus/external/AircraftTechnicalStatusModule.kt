/*
 * Registers with Koin the two technical status view models, each built from parameters supplied at
 * injection time, and one repository that wraps the aircraft technical status DAO.
 */
package com.briviza.myad.aircrafttechnicalstatus.external

import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusItemDetailViewModelInternal
import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusRepository
import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusViewModelInternal
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.ScreenType
import com.briviza.myad.datasource.external.daos.AircraftTechnicalStatusDao
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val aircraftTechnicalStatusModule = module {
    // Parameters are destructured by position, so callers must pass the aircraft id; the two
    // remaining constructor arguments are resolved from the container by type.
    viewModel<TechnicalStatusViewModel> { (aircraftId: String) -> TechnicalStatusViewModelInternal(aircraftId, get(), get()) }
    // The order of parameters matters here: aircraft id first, then screen type.
    viewModel<TechnicalStatusItemDetailViewModel> { (aircraftId: String, screenType: ScreenType) -> TechnicalStatusItemDetailViewModelInternal(aircraftId, screenType, get(), get()) }
    // Declared as single, so each lookup of the repository returns the same instance.
    single { TechnicalStatusRepository(get<AircraftTechnicalStatusDao>()) }
}
