/*
 * Loads the stored msns, publishes them as list items with a count, and starts one remote refresh
 * after the first local load succeeds. Each call to refreshMsns pushes into fetchMsnsTrigger,
 * which runs the API fetch-and-save, reloads the local msns and forwards the result to
 * fetchingStatus. onFetchMsns exposes that result only while shouldDisplayStatus is set: the
 * pipeline sets the flag on each fetch result, and the first delivery clears it. Local load
 * failures and a missing connection are reported to errorEmitter as dialog content.
 */
package com.briviza.myad.customer.aircraftlist

import android.text.Editable
import androidx.lifecycle.ViewModel
import com.briviza.myad.core.network.NetworkStatus
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.customer.R
import com.briviza.myad.datasource.external.daos.MsnsDao
import com.briviza.myad.network.external.MsnsApi
import com.briviza.myad.network.external.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.ReplaySubject

class AircraftListingViewModel(
    private val networkStatus: NetworkStatus,
    private val msnsAPI: MsnsApi,
    private val msnsDAO: MsnsDao
) : ViewModel() {

    /**
     * Set on the first successful local load so that only that load starts a remote refresh;
     * without it, the reload after each fetch would trigger another fetch endlessly.
     */
    var isMsnsDataAlreadyRefreshed = false

    private var shouldDisplayStatus = false

    private val disposables = CompositeDisposable()
    private var fetchMsnsTrigger = PublishSubject.create<Unit>()

    var msnCounters: ViewModelField<Int> = ViewModelField(0)
    val newMsnsEmitter: BehaviorSubject<List<AircraftListItem>> = BehaviorSubject.create()
    /**
     * Keeps only the latest fetch result, so a subscriber arriving after the fetch finished still
     * receives it if it has not been shown yet.
     */
    private val fetchingStatus: ReplaySubject<Result<Unit>> = ReplaySubject.createWithSize(1)

    val userProfileButtonClick = PublishSubject.create<Int>()
    val errorEmitter = BehaviorSubject.create<DialogContent.Error>()

    val searchQuery = ViewModelField("", false)

    init {
        fetchMsnsTrigger
            .subscribeOn(Schedulers.newThread())
            .flatMap { msnsAPI.fetchMsnsAndSaveInDatabase() }
            .map {
                // Reload the local msns after each remote fetch, passing the result through
                getLocalMsns()
                it
            }
            .doOnNext {
                // Marks the new result as not yet shown, which lets it through the filter in
                // onFetchMsns.
                shouldDisplayStatus = true
            }
            .subscribe(fetchingStatus::onNext, fetchingStatus::onError, fetchingStatus::onComplete)
            .addTo(disposables)

        // The initial local load; its first success starts the first remote refresh.
        getLocalMsns()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun onSearchChanged(editable: Editable?) {
        // A null editable becomes an empty query.
        searchQuery.value = editable?.toString().orEmpty()
    }

    fun onFetchMsns(): Observable<Result<Unit>> = fetchingStatus
        .filter {
            // Reads the shared flag when each result is emitted, so a result already delivered
            // once is dropped for later subscribers.
            shouldDisplayStatus
        }
        .doOnNext { shouldDisplayStatus = false }

    fun refreshMsns() {
        // Each emission starts a separate fetch through the pipeline built in init.
        fetchMsnsTrigger.onNext(Unit)
    }

    fun checkInternetStatus() {
        // Only posts when offline; the dialog's click callback does nothing.
        if (networkStatus.isConnected.not()) {
            errorEmitter.onNext(
                DialogContent.Error(
                    title = R.string.no_internet_title,
                    content = R.string.no_internet_content
                ) { _, _ -> })
        }
    }

    /**
     * Each call adds a one-shot subscription to disposables, which is disposed in onCleared; one
     * added after that is disposed at once.
     */
    private fun getLocalMsns(): Disposable =
        msnsDAO.getMsnsOnce()
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                msnCounters.value = it.size
                newMsnsEmitter.onNext(it.map { fullMsn -> AircraftListItem(fullMsn) })
                // For example, the init load sets the flag and refreshes, and the reload after
                // that fetch finds the flag set and stops there.
                if (isMsnsDataAlreadyRefreshed.not()) {
                    isMsnsDataAlreadyRefreshed = true
                    refreshMsns()
                }
            }, {
                errorEmitter.onNext(
                    DialogContent.Error(
                        title = R.string.error_msns_title,
                        content = R.string.error_msns_content
                    ) { _, _ -> })
            }).addTo(disposables)

}
