package com.briviza.myad.splashscreen.external

import com.briviza.myad.core.utils.DialogContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * On failure, the dialog is pushed to error and false is emitted. On success, true is emitted.
 */
fun SplashscreenLogic.processAuthentication(error: PublishSubject<DialogContent.Error>): Observable<Boolean> =
    authenticationService.performLogin().run {
        authenticationResult.map {
            when (it) {
                is SplashscreenLogic.AuthResult.Failed -> {
                    error.onNext(it.errorDialog)
                    false
                }
                is SplashscreenLogic.AuthResult.Success -> {
                    // Any failure while storing the token or reading its user name blanks both
                    // values, but the result stays true.
                    try {
                        val token = it.token
                        // Set first, so the first-login flag is false even when storing the token
                        // fails.
                        userProfileSharedPreferences.setFirstLogin(false)
                        authenticationSharedPreferences.setUserToken(token)
                        authenticationSharedPreferences.setUserName(token.getUserName())
                    } catch (e: Throwable) {
                        authenticationSharedPreferences.setUserToken("")
                        authenticationSharedPreferences.setUserName("")
                    }
                    true
                }
            }
        }
    }
