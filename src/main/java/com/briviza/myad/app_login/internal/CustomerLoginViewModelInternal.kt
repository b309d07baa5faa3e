/*
 * Turns each login screen click into navigation. The login and back buttons only navigate. The
 * demo button also stores demo mode in the user profile preferences. The navigation and
 * preferences arrive through the constructor from the Koin module, so the view model itself holds
 * no screen state.
 */
package com.briviza.myad.app_login.internal

import com.briviza.myad.app_login.external.CustomerLoginNavigation
import com.briviza.myad.app_login.external.CustomerLoginViewModel
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import io.reactivex.rxjava3.subjects.PublishSubject

class CustomerLoginViewModelInternal(
        private val navigation: CustomerLoginNavigation,
        private val userSharedPreferences: UserProfileSharedPreferences
) :
        CustomerLoginViewModel() {

    private val userLoginButtonClick = PublishSubject.create<Unit>()
    private val userDemoButtonClick = PublishSubject.create<Unit>()
    private val backButtonClick = PublishSubject.create<Unit>()

    override fun userLoginButtonClick() {
        navigation.navigateToAuthentication()
    }

    override fun userDemoButtonClick() {
        // The demo flag is stored before the navigation call, so it is already set when navigation
        // runs.
        userSharedPreferences.setDemoMode(true)
        // This path always passes false for dataHasBeenFetched.
        navigation.navigateToDemoMode(false)
    }

    override fun backButtonClick() {
        navigation.navigateFromCustomLoginToPublicPages()
    }
}
