/*
 * Shows the aircraft list screen. onViewCreated subscribes to the view model's error, new-data,
 * search, profile-click and fetch streams, and the CompositeDisposable holds them until
 * onDestroyView clears them. onResume attaches the adapter and the swipe-to-refresh handler, and
 * it reloads the data when the fragment comes back from a pause. The search text is debounced,
 * filtered off the main thread, and returned to the adapter and the counter on the main thread. On
 * the first resume only, the flag passed through args() is copied into the view model.
 */
package com.briviza.myad.customer.aircraftlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.core.ui.hideKeyboard
import com.briviza.myad.core.utils.showDialog
import com.briviza.myad.customer.Navigator
import com.briviza.myad.customer.R
import com.briviza.myad.customer.databinding.FragmentAircraftListingBinding
import com.briviza.myad.network.external.Result
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AircraftListingFragment : Fragment() {
    private var binding: FragmentAircraftListingBinding? = null
    /**
     * onPause sets this to true. onResume consumes it, and onDestroyView resets it, so a resume
     * after a pause refreshes, but a resume after the view is rebuilt does not.
     */
    private var viewShouldBeRefreshed = false

    private val navigation: Navigator by inject()
    private val logger: Logger by inject()
    private val disposables = CompositeDisposable()

    private val viewModel: AircraftListingViewModel by viewModel()

    /**
     * Ensures the argument flag is copied only once per fragment instance, so later resumes leave
     * the view model's value as it is.
     */
    private var isFirstFragmentAccess = true

    /**
     * One adapter serves the whole fragment instance and is reused when the view is recreated. A
     * row click hands the item id to the navigator.
     */
    private val aircraftListAdapter by lazy {
        AircraftMSNListingAdapter(
            itemClickCallback = {
                navigation.navigateToAircraftDetail(id = it)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentAircraftListingBinding>(
        inflater,
        R.layout.fragment_aircraft_listing,
        container,
        false
    ).also {
        // Gives the layout's binding expressions access to the view model.
        it.viewModel = viewModel

        // Hide soft keyboard when the constraints search input field loses focus
        it.etSearchConstraint.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                view?.apply { hideKeyboard(this) }
            }
        }

        binding = it
    }.root

    override fun onResume() {
        super.onResume()

        if (isFirstFragmentAccess) {
            isFirstFragmentAccess = false
            // requireArguments throws if the fragment was created without a bundle. A missing key
            // reads as false.
            viewModel.isMsnsDataAlreadyRefreshed = requireArguments().getBoolean(IS_DATA_ALREADY_REFRESHED, false)
        }

        // The adapter is attached again on each resume, so a recreated RecyclerView still gets it.
        binding?.recyclerViewAircraftList?.adapter = aircraftListAdapter

        binding?.swiperefresh?.setOnRefreshListener {
            // The swipe spinner is dismissed at once, because the toast reports fetch progress
            // instead.
            binding?.swiperefresh?.isRefreshing = false
            viewModel.refreshMsns()
        }

        if (viewShouldBeRefreshed) {
            viewModel.refreshMsns()
            viewShouldBeRefreshed = false
        }

        Timber.d("Aircraft view is restored")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDisposables()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Timber.d("Aircraft view destroyedview")
        viewShouldBeRefreshed = false

        // The subscriptions live as long as the view they are built with in onViewCreated. clear()
        // rather than dispose() leaves the container able to accept later subscriptions.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()

        Timber.d("Aircraft view is paused")
        viewShouldBeRefreshed = true
    }

    private fun initDisposables() {
        viewModel.errorEmitter.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showDialog(dialogContent = it) },
                { logger.e(throwable = it) }
            )
            .addTo(disposables)

        viewModel.newMsnsEmitter
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                logger.d("New msn data set to display (${it.size})")
                // Entries are replaced on the main thread, where the list reads them, just before
                // the redraw.
                aircraftListAdapter.updateAdapterEntries(it)
                it
            }
            .subscribe(
                { aircraftListAdapter.notifyDataSetChanged() },
                { logger.e(throwable = it) }
            )
            .addTo(disposables)

        // distinctUntilChanged drops a repeated query, and debounce waits one second of quiet. For
        // example, typing "A3" and then "A32" within a second filters only "A32". concatMapSingle
        // runs the filters one after another in order.
        viewModel.searchQuery.observable
            .distinctUntilChanged()
            .debounce(1L, TimeUnit.SECONDS)
            .observeOn(Schedulers.newThread())
            .concatMapSingle { aircraftListAdapter.applyFilterAsync(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                aircraftListAdapter.updateFilteredMSNList(it)
                // The counter shows the size of the filtered list, not the full one.
                viewModel.msnCounters.value = it.size
            }
            .subscribe(
                { aircraftListAdapter.notifyDataSetChanged() },
                { logger.e(throwable = it) }
            )
            .addTo(disposables)

        // There is no observeOn here, so navigation runs on the thread that emitted the click.
        viewModel.userProfileButtonClick
            .subscribe(
                {
                    logger.d("Navigating to user profile")
                    navigation.navigateToUserProfileFromAircraftListing()
                },
                { logger.e(throwable = it) }
            )
            .addTo(disposables)

        // A Progress value with loading false changes nothing. Success and Failure both re-check
        // the internet status after updating the toast.
        viewModel.onFetchMsns().observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                when (it) {
                    is Result.Progress -> {
                        if (it.loading) binding!!.toast.displayLoading()
                    }
                    is Result.Success -> {
                        binding!!.toast.displaySuccess()
                        viewModel.checkInternetStatus()
                    }
                    is Result.Failure -> {
                        binding!!.toast.displayError()
                        viewModel.checkInternetStatus()
                    }
                }
            },
            { logger.e(throwable = it) }
        ).addTo(disposables)
    }

    companion object {
        private const val IS_DATA_ALREADY_REFRESHED = "IS_DATA_ALREADY_REFRESHED"

        /**
         * Builds the bundle that onResume reads on the first access.
         */
        fun args(isDataAlreadyFetched: Boolean) = bundleOf(IS_DATA_ALREADY_REFRESHED to isDataAlreadyFetched)
    }
}
