/*
 * Shows fragment_general for one aircraft id and app identifier. The fragment inflates the
 * binding, hands it a GeneralViewModel built from the two arguments, and starts the view model's
 * load and planning-button streams each time it resumes. Subscriptions collect in one
 * CompositeDisposable that onPause clears, so the streams run only while the fragment is resumed.
 */
package com.briviza.myad.aircraftgeneral.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briviza.myad.aircraftgeneral.R
import com.briviza.myad.aircraftgeneral.databinding.FragmentGeneralBinding
import com.briviza.myad.core.fragment.withArgs
import com.briviza.myad.core.logger.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The General tab of the aircraft view: header, current position milestones, general comment and
 * delivery team section.
 */
class GeneralFragment : Fragment() {

    companion object {
        private const val ARG_KEY_AIRCRAFT_ID = "ARG_KEY_AIRCRAFT_ID"
        private const val ARG_KEY_APP_IDENTIFIER = "ARG_KEY_APP_IDENTIFIER"

        /**
         * Builds the only argument bundle that viewModel reads; a fragment created without
         * arguments fails in requireArguments.
         */
        fun withArgs(aircraftId: String, appIdentifier: String): Fragment =
            GeneralFragment().withArgs(
                bundleOf(ARG_KEY_AIRCRAFT_ID to aircraftId, ARG_KEY_APP_IDENTIFIER to appIdentifier)
            )
    }

    /**
     * Same parameter order as aircraftGeneralKoinModule: aircraft id, then app identifier.
     */
    private val viewModel by viewModel<GeneralViewModel> {
        parametersOf(
            requireArguments().getString(ARG_KEY_AIRCRAFT_ID),
            requireArguments().getString(ARG_KEY_APP_IDENTIFIER)
        )
    }

    private val logger by inject<Logger>()

    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        val binding: FragmentGeneralBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_general, container, false)
        // Reading viewModel here creates it on first access, so the arguments must already be set.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        with(disposables) {
            // The error consumer logs failures, so an error ends the stream without reaching
            // RxJava's global error handler.
            add(
                viewModel.onLoadData()
                    .subscribe({
                        logger.d("General data successfully loaded")
                    }, {
                        logger.e(it)
                    })
            )
            add(
                viewModel.onViewPlanningButtonClick()
                    .subscribe({
                        logger.d("Navigating to the planning tab")
                    }, {
                        logger.e(it)
                    })
            )
        }
    }

    override fun onPause() {
        super.onPause()

        // clear, not dispose: a disposed CompositeDisposable would dispose every later add, and
        // onResume adds again after each pause.
        disposables.clear()
    }
}
