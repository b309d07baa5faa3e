/*
 * The contract the splash fragment binds to: an error-dialog stream it displays, a login stream,
 * and the GDPR-return flag it sets on start.
 */
package com.briviza.myad.splashscreen.external

import androidx.lifecycle.ViewModel
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.utils.DialogContent
import io.reactivex.rxjava3.core.Observable

abstract class SplashscreenViewModel : ViewModel() {
    abstract fun displayError(): Observable<DialogContent.Error>
    abstract fun login(): Observable<Unit>
    abstract val isBackFromGdpr: ViewModelField<Boolean>
}
