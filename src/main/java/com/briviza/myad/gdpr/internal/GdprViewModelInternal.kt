/*
 * Connects the GDPR screen to GdprLogic. Click methods push into private PublishSubjects, and the
 * matching on*Click streams turn those clicks into validation, a refusal dialog or back
 * navigation. That work runs only while the view subscribes to those streams, and PublishSubject
 * replays nothing, so events pushed before subscription are lost. Errors and dialogs reach the
 * view through onDisplayError and onDisplayDialog, which GdprLogic feeds.
 */
package com.briviza.myad.gdpr.internal

import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.observable.trigger
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.gdpr.external.GdprNavigation
import com.briviza.myad.gdpr.external.GdprViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class GdprViewModelInternal(private val gdprLogic: GdprLogic,
                            private val navigation: GdprNavigation
) : GdprViewModel() {

    // Internal components
    private var isFromProfile: ViewModelField<Boolean?> = ViewModelField(false)
    /**
     * Matches the version literal sent by GdprRepository.
     */
    private val versionNumber = ViewModelField("1.1.0")

    // Internal components for loading state
    private var loaderVisibility: ViewModelField<Boolean?> = ViewModelField(false)


    // Internal access to the interface components
    private val acceptButtonClick: PublishSubject<Unit> = PublishSubject.create()
    private val refuseButtonClick: PublishSubject<Unit> = PublishSubject.create()
    private val backButtonClick: PublishSubject<Unit> = PublishSubject.create()

    // Components to display error message or popup
    private val displayError: PublishSubject<DialogContent.Error> = PublishSubject.create()
    private val displayDialog: PublishSubject<DialogContent.Default> = PublishSubject.create()

//region Fields getters
    override fun isFromProfile() = isFromProfile

    /**
     * This replaces the field object itself, not its value, so earlier holders of the old field no
     * longer see updates.
     */
    override fun setFromProfile(isFromProfile: ViewModelField<Boolean?>) {
        this.isFromProfile = isFromProfile
    }

    override fun getVersionNumber() = versionNumber
//endregion

//region Loading state getters and setter
    override fun getLoaderVisibility() = loaderVisibility
    /**
     * The accept lambda reads this property on each click, so a field set here is used for every
     * later validation.
     */
    override fun setLoaderVisibility(loaderVisibility: ViewModelField<Boolean?>) {
        this.loaderVisibility = loaderVisibility
    }
//endregion

//region UI click callbacks
    override fun acceptButtonClick() = trigger(acceptButtonClick)

    override fun refuseButtonClick() = trigger(refuseButtonClick)

    override fun backButtonClick() = trigger(backButtonClick)
//endregion

//region Methods to observe and respond to events
    override fun onDisplayError() = displayError

    override fun onDisplayDialog() = displayDialog

    /**
     * flatMap starts a new validation for each click without cancelling earlier ones.
     */
    override fun onAcceptButtonClick(): Observable<Unit> =
        acceptButtonClick.flatMap { gdprLogic.validateGdpr(displayError, loaderVisibility)  }

    override fun onRefuseButtonClick(): Observable<Unit> =
        refuseButtonClick.flatMap { gdprLogic.refuseGdpr(displayDialog) }

    /**
     * Navigation happens as a side effect of each emitted click, so it only runs while this stream
     * is subscribed.
     */
    override fun onBackButtonClick(): Observable<Unit> =
        backButtonClick.doOnNext { navigation.goBackFromGdpr() }.map {  }
//endregion
}
