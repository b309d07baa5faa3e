/*
 * Turns login and back clicks on the public pages into navigation. Each click method hands a
 * PublishSubject to trigger, and the matching on…Click observable performs the navigation as that
 * subject emits. A PublishSubject does not replay, so a click only navigates if something is
 * subscribed to the observable at that moment.
 */
package com.briviza.myad.customer.publicpages.viewmodels

import androidx.lifecycle.ViewModel
import com.briviza.myad.authentification.external.Authentification
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.observable.trigger
import com.briviza.myad.customer.publicpages.PublicPagesNavigation
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.gdpr.external.GdprUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class PublicPagesViewViewModel(
    private val navigation: PublicPagesNavigation,
    private val authenticator: Authentification,
    private val gdprUtils: GdprUtils,
    private val userSharedPreferences: UserProfileSharedPreferences
) : ViewModel() {

    var isUserComingFromProfilePage = ViewModelField(false)

    //LoginButton
    private val loginButtonClick = PublishSubject.create<Unit>()
    fun loginButtonClick() = trigger(loginButtonClick)
    fun onLoginButtonClick(): Observable<Unit> = loginButtonClick.map {
        // The order of checks matters: a first login goes to customer login even when a session is
        // authenticated, and only authenticated users reach the GDPR check, which picks MSN
        // selection or the GDPR screen.
        if (userSharedPreferences.isFirstLogin()) {
            navigation.goToCustomerLoginFromPublicPages()
        } else if (authenticator.isAuthenticated()) {
            if (gdprUtils.isGdprStillValid())
                navigation.goToMsnSelectionFromPublicPages()
            else {
                navigation.goToGDPRFromPublicPages()
            }
        } else {
            navigation.goToAuthenticationFromPublicPages()
        }
    }

    //Back button
    private val backButtonClick = PublishSubject.create<Unit>()
    fun backButtonClick() = trigger(backButtonClick)
    /**
     * doOnNext navigates on each emission and map {} turns the value into Unit, so the type
     * matches the login observable.
     */
    fun onBackButtonClick(): Observable<Unit> = backButtonClick
        .doOnNext { navigation.goBackFromPublicPages() }
        .map {}
}
