/*
 * Backs the user profile screen: the user name, version, demo flag and quit button label are read
 * from preferences once, at construction. Each button press triggers its own PublishSubject. The
 * matching on...Click observables run navigation or logout as side effects of each emission, so
 * those effects happen only while something subscribes, and a PublishSubject does not replay
 * earlier presses to later subscribers. The exit button chooses between leaving demo mode and a
 * confirmed logout by rereading the demo flag at press time.
 */
package com.briviza.myad.userprofile.internal

import android.content.Context

import com.briviza.myad.authentification.external.Authentification
import com.briviza.myad.core.alertmanager.AlertManager
import com.briviza.myad.core.observable.trigger
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.datasource.external.sharedpreferences.AuthenticationSharedPreferences
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.userprofile.R
import com.briviza.myad.userprofile.external.UserProfileNavigation
import com.briviza.myad.userprofile.external.UserProfileViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

public class UserProfileViewModelInternal(
    private val navigation: UserProfileNavigation,
    private val authenticationSharedPreferences: AuthenticationSharedPreferences,
    private val alertManager: AlertManager,
    private val userProfileSharedPreferences: UserProfileSharedPreferences,
    private val authentication: Authentification,
    context: Context,
) : UserProfileViewModel() {

    /**
     * Evaluated once here: demo mode shows the localized demo name, otherwise the stored user
     * name, and nothing in this class recomputes it.
     */
    override val userName: ViewModelField<String> = if (userProfileSharedPreferences.isDemoMode()){
        ViewModelField(context.getString(R.string.demo_user_name))
    } else {
        ViewModelField(authenticationSharedPreferences.getUserName())
    }

    override val versionNumber: ViewModelField<String> = ViewModelField(userProfileSharedPreferences.getVersion())

    override val isDemoMode: ViewModelField<Boolean> = ViewModelField(userProfileSharedPreferences.isDemoMode())

    override val displayGeneralInformationButton: ViewModelField<Boolean> = ViewModelField(true)

    /**
     * The demo flag is read at construction for this label, whereas exitButtonClick rereads it on
     * every press.
     */
    override val quitButtonTitle: ViewModelField<String> = if (userProfileSharedPreferences.isDemoMode()) {
        ViewModelField(context.getString(R.string.quit_button_title))
    } else {
        ViewModelField(context.getString(R.string.quit_button_title_logout))
    }

    /**
     * The subjects stay private: the view pushes presses through the *Click methods and observes
     * results through the on*Click streams.
     */
    private val backButtonClick = PublishSubject.create<Unit>()
    private val gdprButtonClick = PublishSubject.create<Unit>()
    private val generalInformationButtonClick = PublishSubject.create<Unit>()
    private val exitDemoModeButtonClick = PublishSubject.create<Unit>()
    private val logoutButtonClick = PublishSubject.create<Unit>()


    public override fun backButtonClick() {
        backButtonClick.trigger()
    }

    public override fun gdprButtonClick() {
        gdprButtonClick.trigger()
    }

    public override fun generalInformationButtonClick() {
        generalInformationButtonClick.trigger()
    }

    /**
     * With demo mode on, only exitDemoModeButtonClick fires, so only onExitDemoModeButtonClick's
     * side effects run, and the logout dialog does not appear.
     */
    public override fun exitButtonClick() {
        if (userProfileSharedPreferences.isDemoMode()) {
            exitDemoModeButtonClick.trigger()
        } else {
            logoutButtonClick.trigger()
        }
    }

    /**
     * doOnNext runs once per subscriber for each press, so two subscribers would navigate twice;
     * map { } then re-emits Unit after the side effect.
     */
    override fun onBackButtonClick(): Observable<Unit> = backButtonClick
        .doOnNext { navigation.goBackFromProfile() }
        .map { }

    override fun onGdprButtonClick(): Observable<Unit> = gdprButtonClick
        .doOnNext { navigation.goToGdprFromProfile() }
        .map { }

    override fun onGeneralInformationButtonClick(): Observable<Unit> = generalInformationButtonClick
        .doOnNext { this.navigation.goToPublicPagesFromProfile() }
        .map { }

    override fun onExitDemoModeButtonClick(): Observable<Unit> = exitDemoModeButtonClick
        .doOnNext {
            // The demo flag is cleared before the redirect runs.
            userProfileSharedPreferences.setDemoMode(false)
            navigation.redirectAfterLogoutFromProfile()
        }
        .map { }

    // Asks for confirmation; confirming clears the stored credentials and leaves the profile.
    override fun onExitOnlineModeButtonClick(): Observable<Unit> = logoutButtonClick
        .doOnNext {
            // Only the positive callback acts: it overwrites token and name, resets
            // authentication, then redirects, in that order; the negative callback leaves the user
            // on the profile.
            alertManager.emitErrorDialog(
                DialogContent.Default(
                    R.string.quit_button_title_logout,
                    R.string.popup_content,
                    R.string.positive_button_text,
                    R.string.negative_button_text,
                    onPositiveButtonClick = { _, _ ->
                        authenticationSharedPreferences.setUserToken("")
                        authenticationSharedPreferences.setUserName("")
                        authentication.reset()
                        navigation.redirectAfterLogoutFromProfile()
                    },
                    onNegativeButtonClick = { _, _ -> }
                )
            )
        }
        .map { }
}
