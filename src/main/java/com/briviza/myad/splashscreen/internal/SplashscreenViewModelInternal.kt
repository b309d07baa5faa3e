/*
 * Adapts SplashscreenLogic to the splash screen view model. login and displayError share one
 * PublishSubject, so errors the logic pushes during login reach whoever subscribed to
 * displayError.
 */
package com.briviza.myad.splashscreen.internal

import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.splashscreen.external.SplashscreenLogic
import com.briviza.myad.splashscreen.external.SplashscreenViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

internal class SplashscreenViewModelInternal(private val splashscreenLogic: SplashscreenLogic) :
    SplashscreenViewModel() {

    override val isBackFromGdpr: ViewModelField<Boolean> = ViewModelField(false)
    private val displayErrorSubject: PublishSubject<DialogContent.Error> = PublishSubject.create()

    /**
     * Reads isBackFromGdpr once, when login is called, and maps every emission to Unit.
     */
    override fun login(): Observable<Unit> =
        splashscreenLogic.login(isBackFromGdpr.value, displayErrorSubject).map { /* drop value */ }

    override fun displayError(): Observable<DialogContent.Error> = displayErrorSubject
}
