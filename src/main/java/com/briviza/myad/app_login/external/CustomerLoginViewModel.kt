/*
 * Click handlers the login layout binds to, kept abstract so that Koin supplies the
 * implementation.
 */
package com.briviza.myad.app_login.external

import androidx.lifecycle.ViewModel

abstract class CustomerLoginViewModel : ViewModel() {
    abstract fun userLoginButtonClick()
    abstract fun userDemoButtonClick()

    abstract fun backButtonClick()
}
