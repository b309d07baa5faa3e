/*
 * Runs the aircraft screen as Rx streams: view calls push Unit into subjects, and the on*
 * observables turn them into fetches, navigation or title updates, with side effects happening
 * only while the view is subscribed. A refresh starts an API fetch whose latest result is
 * replayed, while a flag lets onFetchData pass each result only once. onLoadData streams stored
 * data into toolbarTitle, and checkData treats an empty title as nothing loaded yet when it picks
 * which error dialog to emit.
 */
package com.briviza.myad.aircraftview.internal

import com.briviza.myad.aircraftgeneral.external.GeneralFragment
import com.briviza.myad.aircraftplanning.external.PlanningFragment
import com.briviza.myad.aircrafttechnicalstatus.external.fragments.TechnicalStatusFragment
import com.briviza.myad.aircraftview.R
import com.briviza.myad.aircraftview.external.AircraftViewNavigation
import com.briviza.myad.aircraftview.external.AircraftViewViewModel
import com.briviza.myad.core.network.NetworkStatus
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.observable.trigger
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.datasource.external.entities.aircraftview.AircraftViewData
import com.briviza.myad.network.external.Result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.ReplaySubject

internal class AircraftViewViewModelInternal(
    override val aircraftId: String,
    override val appIdentifier: String,
    private val aircraftViewRepository: AircraftViewRepository,
    private val aircraftViewLogic: AircraftViewLogic,
    private val navigation: AircraftViewNavigation,
    private val networkStatus: NetworkStatus
) : AircraftViewViewModel(aircraftId, appIdentifier) {

    override val toolbarTitle =
        ViewModelField<String>("")
    override val isRefreshing =
        ViewModelField<Boolean>(false)
    override val isUpToDate =
        ViewModelField<Boolean>(false)
    /**
     * The list order fixes the pager positions; InternalTabsNavigator finds the planning tab by
     * its fragment type, not by its index.
     */
    override val tabs = listOf(
        Tabs(R.string.tab_title_general, GeneralFragment.withArgs(aircraftId, appIdentifier)),
        Tabs(R.string.tab_title_planning, PlanningFragment.withArgs(aircraftId)),
        Tabs(R.string.tab_title_technical_status,
            TechnicalStatusFragment.withArgs(aircraftId)
        )
    )

    private val refreshDataInput =
        PublishSubject.create<Unit>()
    private val backButtonClick =
        PublishSubject.create<Unit>()
    private val userProfileButtonClick =
        PublishSubject.create<Unit>()
    /**
     * Size 1 keeps only the latest fetch result, so a subscriber that arrives after a fetch has
     * finished still receives it.
     */
    private val fetchingStatus =
        ReplaySubject.createWithSize<Result<Unit>>(1)
    private val shouldDisplayStatus =
        ViewModelField<Boolean>(false)

    init {
        // flatMap lets refreshes overlap without cancelling earlier fetches; the flag is raised
        // before the result reaches fetchingStatus, so the filter in onFetchData already sees it.
        refreshDataInput.flatMap { aircraftViewRepository.fetchAircraft(aircraftId) }
            .doOnNext { shouldDisplayStatus.value = true }
            .subscribe(fetchingStatus)
    }

    private val displayError =
        PublishSubject.create<DialogContent.Error>()

    private val displayErrorDimiss =
        PublishSubject.create<DialogContent.ErrorDismissAction>()

    override fun fetchData() = trigger(refreshDataInput)

    override fun backButtonClick() = trigger(backButtonClick)

    override fun userProfileButtonClick() = trigger(userProfileButtonClick)

    /**
     * Example: a fetch emits, the flag goes true, and the first subscriber passes the result and
     * clears the flag; a later subscriber gets the replayed result, but the filter drops it.
     */
    override fun onFetchData() = fetchingStatus
        .filter { shouldDisplayStatus.value }
        .doOnNext { shouldDisplayStatus.value = false }!!

    /**
     * distinctUntilChanged drops emissions equal to the previous data; the output is mapped to
     * Unit because only the title update matters.
     */
    override fun onLoadData() = aircraftViewRepository.getAircraftViewData(aircraftId)
        .distinctUntilChanged()
        .doOnNext { setViewModelData(it) }
        .map { /* don't care */ }!!

    /**
     * PublishSubject keeps nothing, so a click made while no one is subscribed here is lost and no
     * navigation runs.
     */
    override fun onBackButtonClick() = backButtonClick
        .doOnNext { navigation.goBackFromAircraftView() }
        .map {/* don't care */  }!!

    override fun onUserProfileButtonClick() = userProfileButtonClick
        .doOnNext { navigation.goToUserProfileFromAircraftView() }
        .map { /* don't care */ }!!

    private fun setViewModelData(data: AircraftViewData) {
        toolbarTitle.value = aircraftViewLogic.getToolbarTitle(data)
    }

    /**
     * Offline with an empty title emits a dialog that navigates back on dismiss; offline with a
     * title emits a plain error and stays. Online with an empty title emits the aircraft error and
     * goes back; online with a title emits nothing.
     */
    override fun checkData() {
        if (!networkStatus.isConnected && toolbarTitle.value.isEmpty()) {
            displayErrorDimiss.onNext(
                DialogContent.ErrorDismissAction(
                    title = R.string.no_internet_title,
                    content = R.string.no_internet_content,
                    onDismissAction = { navigation.goBackFromAircraftView() }
                )
            )
        } else if (!networkStatus.isConnected) {
            displayError.onNext(
                DialogContent.Error(
                    title = R.string.no_internet_title,
                    content = R.string.no_internet_content
                )
                { _, _ -> }
            )
        } else if (toolbarTitle.value.isEmpty()) {
            displayErrorDimiss.onNext(
                DialogContent.ErrorDismissAction(
                    title = R.string.aircraft_error_title,
                    content = R.string.aircraft_error_content,
                    onDismissAction = { navigation.goBackFromAircraftView() }
                )
            )
        }
    }

    override fun displayError(): Observable<DialogContent.Error> = displayError

    override fun displayErrorDimiss(): Observable<DialogContent.ErrorDismissAction> = displayErrorDimiss
}
