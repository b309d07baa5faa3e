/*
 * Defines the abstract view model for one aircraft's screen, holding the aircraft id and app
 * identifier and exposing action methods, Observable event streams, tab pages and observable
 * fields for title, refresh and up-to-date state.
 */
package com.briviza.myad.aircraftview.external

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.network.external.Result
import io.reactivex.rxjava3.core.Observable

abstract class AircraftViewViewModel(protected open val aircraftId: String, protected open val appIdentifier: String) : ViewModel() {

    /**
     * Pairs a string resource id for a tab's title with the Fragment shown in that tab.
     */
    data class Tabs(@StringRes val title: Int, val fragment: Fragment)

    abstract fun userProfileButtonClick()
    abstract fun backButtonClick()
    abstract fun fetchData()
    abstract fun checkData()

    /**
     * Emits a Result wrapping Unit, so subscribers get an outcome but no payload.
     */
    abstract fun onFetchData(): Observable<Result<Unit>>
    abstract fun onBackButtonClick(): Observable<Unit>
    abstract fun onUserProfileButtonClick(): Observable<Unit>
    abstract fun onLoadData(): Observable<Unit>
    abstract fun displayError(): Observable<DialogContent.Error>
    abstract fun displayErrorDimiss(): Observable<DialogContent.ErrorDismissAction>
    abstract val tabs: List<Tabs>
    abstract val toolbarTitle: ViewModelField<String>
    abstract val isRefreshing: ViewModelField<Boolean>
    abstract val isUpToDate: ViewModelField<Boolean>
}
