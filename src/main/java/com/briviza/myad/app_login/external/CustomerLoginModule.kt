/*
 * Registers the login view model with Koin, binding the abstract type to its internal
 * implementation.
 */
package com.briviza.myad.app_login.external

import com.briviza.myad.app_login.internal.CustomerLoginViewModelInternal
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val customerLoginKoinModule = module {
    viewModel<CustomerLoginViewModel> {
        // Each get() is resolved by constructor parameter type, giving the navigation and the user
        // profile preferences.
        CustomerLoginViewModelInternal(get(), get())
    }
}
