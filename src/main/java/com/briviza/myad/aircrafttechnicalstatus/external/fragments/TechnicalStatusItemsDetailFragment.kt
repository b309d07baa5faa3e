/*
 * Shows the item details of one kind for an aircraft, with the kind given by ScreenType:
 * significant items, TLB or CLB. The arguments bundle carries the aircraft id and screen type, and
 * both are passed to the Koin view model. onCreateView binds that view model, sets its heading
 * from the screen type and wires the tab layout to two visibility fields. onResume subscribes to
 * the load, back-click and profile-click streams, and onPause clears them again.
 */
package com.briviza.myad.aircrafttechnicalstatus.external.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briviza.myad.aircrafttechnicalstatus.R
import com.briviza.myad.aircrafttechnicalstatus.databinding.FragmentItemsDetailBinding
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusItemDetailViewModel
import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.ScreenType
import com.briviza.myad.core.logger.Logger
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TechnicalStatusItemsDetailFragment : Fragment() {

    companion object {

        private const val ARG_KEY_AIRCRAFT_ID = "ARG_KEY_AIRCRAFT_ID"

        private const val ARG_KEY_SCREEN_TYPE = "ARG_KEY_SCREEN_TYPE"

        /**
         * Public builder for the arguments. Callers attach this bundle themselves, since the
         * companion has no factory method. The enum is stored as a Serializable value.
         */
        fun args(aircraftId: String, screenType: ScreenType) = bundleOf(ARG_KEY_AIRCRAFT_ID to aircraftId, ARG_KEY_SCREEN_TYPE to screenType)
    }

    private val viewModel: TechnicalStatusItemDetailViewModel by viewModel {
        // Id and screen type are passed positionally. getSerializable returns null if the key is
        // absent.
        parametersOf(
                requireArguments().getString(ARG_KEY_AIRCRAFT_ID),
                requireArguments().getSerializable(ARG_KEY_SCREEN_TYPE))
    }

    private val logger: Logger by inject()

    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        DataBindingUtil.inflate<FragmentItemsDetailBinding>(
                inflater,
                R.layout.fragment_items_detail,
                container,
                false
        ).apply {
            viewModel = this@TechnicalStatusItemsDetailFragment.viewModel
            // Sets the heading once per view creation, after the binding already holds the view
            // model.
            setTitle()


            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tab at position 1 shows the closed list and hides the open one. Any
                    // other position, such as 0, does the reverse. Both flags change only when a
                    // tab is selected.
                    this@TechnicalStatusItemsDetailFragment.viewModel.visibilitySIClosed.value = if (tab.position == 1) View.VISIBLE else View.GONE
                    this@TechnicalStatusItemsDetailFragment.viewModel.visibilitySIOpen.value = if (tab.position == 1) View.GONE else View.VISIBLE
                }

                // Nothing is needed here, because selecting the new tab already sets both flags.
                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            return root
        }
    }

    private fun setTitle() {
        // The when is used as an expression, so it must cover every ScreenType. Adding a new type
        // requires a branch here.
        viewModel.heading.value = when (viewModel.screenType) {
            ScreenType.SIGNIFICANT -> resources.getString(R.string.title_significant_item)
            ScreenType.TLB -> resources.getString(R.string.title_tlb_full)
            ScreenType.CLB -> resources.getString(R.string.title_clb_full)
        }
    }

    override fun onResume() {
        super.onResume()

        // Resubscribed on each resume, so the items reload whenever the screen returns.
        disposables.add(viewModel.onLoadData().subscribe({
            logger.d("Technical status data successfully loaded")
        }, {
            logger.e(it)
        }))

        disposables.add(viewModel.onBackButtonClick().subscribe({
            logger.d("Navigating back from SignificantDetailFragment")
        }, {
            logger.e(it)
        }))

        disposables.add(viewModel.onUserProfileButtonClick().subscribe({
            logger.d("Navigating to user profile")
        }, {
            logger.e(it)
        }))
    }

    override fun onPause() {
        super.onPause()

        // Stops reacting to load, back and profile events until the next resume subscribes again.
        disposables.clear()
    }
}
