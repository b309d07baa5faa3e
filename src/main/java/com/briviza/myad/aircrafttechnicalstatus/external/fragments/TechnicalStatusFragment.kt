/*
 * Shows the technical status screen for one aircraft. The factory stores the aircraft id in the
 * fragment arguments, and the Koin view model is built from that id. The inflated data-binding
 * layout gets that view model. While the fragment is resumed it subscribes to the view model's
 * detail-click stream and its loadData stream, logging success or error. On pause the
 * subscriptions are cleared, so every resume subscribes again and triggers a new load.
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
import com.briviza.myad.aircrafttechnicalstatus.databinding.FragmentTechnicalStatusBinding
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusViewModel
import com.briviza.myad.core.fragment.withArgs
import com.briviza.myad.core.logger.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TechnicalStatusFragment : Fragment() {

    companion object {

        private const val ARG_KEY_AIRCRAFT_ID = "ARG_KEY_AIRCRAFT_ID"

        private fun args(aircraftId: String) = bundleOf(ARG_KEY_AIRCRAFT_ID to aircraftId)

        /**
         * Creates a new Technical status fragment.
         *
         * @param aircraftId The aircraft id
         * @return Technical status fragment
         */
        fun withArgs(aircraftId: String): Fragment {
            return TechnicalStatusFragment().withArgs(args(aircraftId))
        }
    }

    private val viewModel: TechnicalStatusViewModel by viewModel {
        // Runs lazily on first access to viewModel. requireArguments throws if the fragment was
        // not created with arguments, so create it through withArgs. A missing key yields a null
        // id.
        parametersOf(requireArguments().getString(ARG_KEY_AIRCRAFT_ID))
    }

    private val logger: Logger by inject()

    /**
     * Holds the subscriptions made in onResume. It is cleared rather than disposed in onPause, so
     * it stays usable for the next resume.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        DataBindingUtil.inflate<FragmentTechnicalStatusBinding>(
                inflater,
                R.layout.fragment_technical_status,
                container,
                false
        ).apply {
            viewModel = this@TechnicalStatusFragment.viewModel
            // This return exits onCreateView from inside apply and hands back the binding's root
            // view.
            return root
        }
    }

    override fun onResume() {
        super.onResume()

        disposables.add(viewModel.onTechnicalStatusItemDetailClick().subscribe({
            logger.d("Navigating from TechnicalStatusFragment to SignificantItemFragment")
        }, {
            logger.e(it)
        }))

        // Subscribed on every resume, so data is fetched again each time the screen comes back to
        // the foreground.
        disposables.add(viewModel.loadData().subscribe({
            logger.d("Technical status data successfully loaded")
        }, {
            logger.e(it)
        }))
    }

    override fun onPause() {
        super.onPause()

        // Disposes this resume's subscriptions, so clicks and loads are not handled while the
        // fragment is paused.
        disposables.clear()
    }
}
