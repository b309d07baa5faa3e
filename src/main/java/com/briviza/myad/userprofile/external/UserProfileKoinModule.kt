/*
 * Registers the Koin binding that supplies UserProfileViewModel as UserProfileViewModelInternal.
 * Its five dependencies are resolved by type from the graph, and the Android context known to Koin
 * is passed last.
 */
package com.briviza.myad.userprofile.external

import com.briviza.myad.userprofile.internal.UserProfileViewModelInternal
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val userProfileKoinModule: Module = module {
    viewModel<UserProfileViewModel> {
        // navigation, authentication preferences, alert manager, user profile preferences, authentification
        UserProfileViewModelInternal(
            get(),
            get(),
            get(),
            get(),
            get(),
            androidContext()
        )
    }
}
