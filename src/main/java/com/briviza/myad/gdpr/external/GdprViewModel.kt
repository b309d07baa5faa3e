package com.briviza.myad.gdpr.external

import androidx.lifecycle.ViewModel
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.utils.DialogContent
import io.reactivex.rxjava3.core.Observable

/**
 * A [ViewModel] displaying the Gdpr policy.
 */
abstract class GdprViewModel : ViewModel() {

    /**
     * Front to backend channel to inform that the back button has been clicked
     */
    abstract fun backButtonClick()

    /**
     * Front to backend channel to inform that the accept button has been clicked
     */
    abstract fun acceptButtonClick()

    /**
     * Front to backend channel to inform that the refuse button has been clicked
     */
    abstract fun refuseButtonClick()

    /**
     * Backend to Front field to know the visibility state of the loader
     */
    abstract fun getLoaderVisibility(): ViewModelField<Boolean?>
    abstract fun setLoaderVisibility(loaderVisibility: ViewModelField<Boolean?>)

    /**
     * Backend to Front field to get the version number
     */
    abstract fun getVersionNumber(): ViewModelField<String>

    /**
     * Backend to Front field to know if the gpdr policy is displayed from the profile
     */
    abstract fun isFromProfile(): ViewModelField<Boolean?>
    abstract fun setFromProfile(isFromProfile: ViewModelField<Boolean?>)

    /**
     * Backend to Front oneshot back button clicked
     */
    abstract fun onBackButtonClick(): Observable<Unit>

    /**
     * Backend to Front oneshot accept button clicked
     */
    abstract fun onAcceptButtonClick(): Observable<Unit>

    /**
     * Backend to Front oneshot refuse button clicked
     */
    abstract fun onRefuseButtonClick(): Observable<Unit>

    /**
     * Backend to Front oneshot event Dialog
     */
    abstract fun onDisplayDialog(): Observable<DialogContent.Default>

    /**
     * Backend to Front oneshot event ErrorDialog
     */
    abstract fun onDisplayError(): Observable<DialogContent.Error>
}
