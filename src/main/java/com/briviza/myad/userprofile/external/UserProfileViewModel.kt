/*
 * Defines the abstract user profile view model. ViewModelField properties hold display state, and
 * five Observable<Unit> streams report navigation events. Input arrives through four click
 * methods, including a single exitButtonClick, while exits are reported on separate online and
 * demo streams.
 */
package com.briviza.myad.userprofile.external

import androidx.lifecycle.ViewModel
import com.briviza.myad.core.observable.ViewModelField
import io.reactivex.rxjava3.core.Observable

abstract class UserProfileViewModel : ViewModel() {
    abstract val userName: ViewModelField<String>
    abstract val isDemoMode: ViewModelField<Boolean>
    abstract val quitButtonTitle: ViewModelField<String>
    abstract val versionNumber: ViewModelField<String>
    abstract val displayGeneralInformationButton: ViewModelField<Boolean>

    abstract fun onBackButtonClick(): Observable<Unit>
    abstract fun onExitOnlineModeButtonClick(): Observable<Unit>
    abstract fun onExitDemoModeButtonClick(): Observable<Unit>
    abstract fun onGdprButtonClick(): Observable<Unit>
    abstract fun onGeneralInformationButtonClick(): Observable<Unit>

    abstract fun backButtonClick()

    abstract fun exitButtonClick()

    abstract fun gdprButtonClick()
    abstract fun generalInformationButtonClick()
}
