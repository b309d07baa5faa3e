/*
 * Koin bindings for the planning feature: the view model gets the aircraft id as its first
 * definition parameter plus one injected dependency.
 */
package com.briviza.myad.aircraftplanning.external

import com.briviza.myad.aircraftplanning.internal.PlanningLogic
import com.briviza.myad.aircraftplanning.internal.PlanningViewModelInternal
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val aircraftPlanningKoinModule = module {
    viewModel {
        PlanningViewModelInternal(it.component1(), get())
                as PlanningViewModel
    }

    single {
        PlanningLogic(androidContext(), get<AircraftPlanningDao>())
    }

    // A separate single definition, so this is a different PlanningLogic instance from the one
    // above.
    single<PlanningSharedLogic> {
        PlanningLogic(androidContext(), get<AircraftPlanningDao>())
    }
}
