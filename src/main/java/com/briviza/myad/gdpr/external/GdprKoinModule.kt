/*
 * Wires the Gdpr feature into Koin, exposing the view model and utils under their public abstract
 * types, while repository and logic stay single shared instances.
 */
package com.briviza.myad.gdpr.external

import com.briviza.myad.gdpr.internal.GdprLogic
import com.briviza.myad.gdpr.internal.GdprRepository
import com.briviza.myad.gdpr.internal.GdprUtilsInternal
import com.briviza.myad.gdpr.internal.GdprViewModelInternal
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val gdprKoinModule = module {
    viewModel<GdprViewModel> {
        GdprViewModelInternal(get(), get())
    }
    single { GdprRepository(get()) }
    single { GdprLogic(get(), get()) }
    // Registered under the GdprUtils type, so callers must request GdprUtils, not
    // GdprUtilsInternal.
    single<GdprUtils> { GdprUtilsInternal(get()) }
}
