/*
 * Shows an aircraft's tabbed view, backed by a view model that Koin builds from the aircraft id
 * and app identifier stored in the fragment arguments. onCreateView inflates the data-bound layout
 * and gives the view model's tab list to a pager adapter. onViewCreated hands that pager to the
 * shared tab navigator, links tab titles and wires pull-to-refresh. Subscriptions to the view
 * model's streams are added in onResume and cleared in onPause, so they live only while the
 * fragment is resumed.
 */
package com.briviza.myad.aircraftview.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briviza.myad.aircraftview.R
import com.briviza.myad.aircraftview.databinding.FragmentAircraftViewBinding
import com.briviza.myad.aircraftview.internal.AircraftViewPagerAdapter
import com.briviza.myad.aircraftview.internal.InternalTabsNavigator
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.core.utils.showDialog
import com.briviza.myad.network.external.Result
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AircraftViewFragment : Fragment() {

    /**
     * Arguments are read when the view model is first accessed, so the fragment needs a bundle
     * built by args(); requireArguments throws without one.
     */
    private val viewModel: AircraftViewViewModel by viewModel { parametersOf(requireArguments().getString(ARG_KEY_AIRCRAFT_ID), requireArguments().getString(ARG_KEY_APP_IDENTIFIER)) }
    /**
     * Both navigator and logger come from the Koin root scope, so this navigator instance is the
     * one any other root-scope lookup gets.
     */
    private val navigation: InternalTabsNavigator by lazy { getKoin().scopeRegistry.rootScope.get<InternalTabsNavigator>() }
    private val logger: Logger by lazy { getKoin().scopeRegistry.rootScope.get<Logger>() }
    /**
     * Cleared rather than disposed in onPause, so the same container can collect new subscriptions
     * on the next onResume.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private lateinit var binding: FragmentAircraftViewBinding

    companion object {
        private const val ARG_KEY_AIRCRAFT_ID = "ARG_KEY_AIRCRAFT_ID"
        private const val ARG_KEY_APP_IDENTIFIER = "ARG_KEY_APP_IDENTIFIER"

        /**
         * Keys here must match the ones the view model delegate reads.
         */
        public fun args(aircraftId: String,
                        appIdentifier: String) =
                bundleOf(Pair(ARG_KEY_AIRCRAFT_ID, aircraftId),
                        Pair(ARG_KEY_APP_IDENTIFIER, appIdentifier))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aircraft_view, container, false)
        binding.viewModel = viewModel

        // Adapter and the tab mediator both index viewModel.tabs, so page and title line up by
        // position.
        binding.viewPager.adapter = AircraftViewPagerAdapter(viewModel.tabs, requireActivity())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigator holds this pager, and it is reassigned whenever a new view is created.
        navigation.viewPager = binding.viewPager

        // Set up tabs
        TabLayoutMediator(binding.tabLayout, binding.viewPager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // Each tab's title is a string resource id, resolved here.
                tab.text = getString(viewModel.tabs[position].title)
            }
        }).attach()

        binding.swipeAircraftView.setOnRefreshListener {
            // The swipe spinner is dropped at once; fetch progress is shown through binding.toast
            // from onFetchData results instead.
            binding.swipeAircraftView.isRefreshing = false
            viewModel.fetchData()
        }
    }

    override fun onResume() {
        super.onResume()

        disposables.add(viewModel.displayError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showDialog(this, it) },
                        { logger.e(it) }))

        disposables.add(viewModel.displayErrorDimiss()
                .subscribe({ showDialog(this, it) },
                        { logger.e(it) }))

        disposables.add(viewModel.onLoadData()
                .subscribe({ logger.d("Technical status data successfully loaded") },
                        { logger.e(it) }))

        disposables.add(viewModel.onFetchData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Result<Unit> ->
                    when (result) {
                        is Result.Progress -> if (result.loading) {
                            binding.toast.displayLoading()
                        }
                        is Result.Success -> binding.toast.displaySuccess()
                        is Result.Failure -> {
                            binding.toast.displayError()
                            // After a failed fetch the error toast is shown, then the view model's
                            // checkData runs.
                            viewModel.checkData()
                        }
                    }
                }, {
                    logger.e(it)
                }))
        disposables.add(viewModel.onBackButtonClick()
                .subscribe({ logger.d("Navigating back from AircraftView") },
                        { logger.e(it) }))

        disposables.add(viewModel.onUserProfileButtonClick()
                .subscribe({ logger.d("Navigating to user profile") },
                        { logger.e(it) }))

        // The value is force-unwrapped, so isUpToDate must hold a value by now. Setting it true
        // before fetching means a first resume with false fetches, while a later resume after
        // pausing skips the fetch unless something sets it back to false.
        if (!viewModel.isUpToDate.value!!) {
            viewModel.isUpToDate.value = true
            viewModel.fetchData()
        }
    }

    override fun onPause() {
        super.onPause()

        // Dropping the subscriptions here stops callbacks touching the binding while paused.
        disposables.clear()
    }
}
