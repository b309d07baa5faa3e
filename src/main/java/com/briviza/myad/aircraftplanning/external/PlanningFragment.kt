/*
 * Shows the planning screen for one aircraft, whose id travels in the arguments bundle built by
 * withArgs. Koin creates the view model with that id, and the view model is bound into the
 * data-binding layout. Each time the fragment resumes, it asks the view model to load data. The
 * subscription is held in a CompositeDisposable and cleared on pause, so loading starts again on
 * every resume.
 */
package com.briviza.myad.aircraftplanning.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briviza.myad.aircraftplanning.R
import com.briviza.myad.aircraftplanning.databinding.FragmentPlanningBinding
import com.briviza.myad.core.fragment.withArgs
import com.briviza.myad.core.logger.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlanningFragment : Fragment() {

    companion object {
        private const val ARG_KEY_AIRCRAFT_ID = "ARG_KEY_AIRCRAFT_ID"

        fun withArgs(aircraftId: String): Fragment = PlanningFragment().withArgs(args(aircraftId))

        private fun args(aircraftId: String) = bundleOf(ARG_KEY_AIRCRAFT_ID to aircraftId)
    }

    /**
     * Created lazily, so requireArguments runs only on first use; it throws if the fragment has no
     * arguments.
     */
    private val viewModel by viewModel<PlanningViewModel> {
        parametersOf(requireArguments().getString(ARG_KEY_AIRCRAFT_ID))
    }

    private val logger by inject<Logger>()

    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentPlanningBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_planning,
                container,
                false
            )
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        with(disposables) {
            add(
                viewModel.onLoadData()
                    .subscribe({
                        logger.d("Planning data successfully loaded")
                    }, {
                        logger.e(it)
                    })
            )
        }
    }

    override fun onPause() {
        super.onPause()

        // clear disposes the load subscription but keeps the container open, so the next onResume
        // can add to it.
        disposables.clear()
    }
}
