/*
 * Shows the GDPR consent screen through a data-bound layout backed by a Koin-provided
 * GdprViewModel, and reacts to the view model's event streams by logging them or showing dialogs.
 * Callers pass whether the screen was opened from the user profile via args, and onStart copies
 * that into the view model. Subscriptions are made in onResume and cleared in onPause, so events
 * are handled only while the fragment is resumed.
 */
package com.briviza.myad.gdpr.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.core.utils.showDialog
import com.briviza.myad.gdpr.R
import com.briviza.myad.gdpr.databinding.FragmentGdprBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GdprFragment : Fragment() {

    companion object {
        private const val ARG_KEY_FROM_USER_PROFILE = "ARG_KEY_FROM_USER_PROFILE"
        /**
         * Builds the arguments Bundle a caller attaches to this fragment to say whether it is
         * opened from the user profile.
         */
        fun args(isFromUserProfile: Boolean): Bundle = bundleOf(
            ARG_KEY_FROM_USER_PROFILE to isFromUserProfile
        )
    }

    private val viewModel: GdprViewModel by viewModel()
    private val logger: Logger by inject()
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FragmentGdprBinding>(
            inflater,
            R.layout.fragment_gdpr,
            container,
            false
        ).apply {
            // Gives the layout's data binding the same view model instance whose streams are
            // subscribed in onResume.
            viewModel = this@GdprFragment.viewModel
        }.root
    }

    override fun onStart() {
        super.onStart()
        // Missing arguments or a missing key give false. The value is written on every start,
        // replacing any earlier one.
        viewModel.isFromProfile().value = arguments?.getBoolean(ARG_KEY_FROM_USER_PROFILE) ?: false
    }

    override fun onResume() {
        super.onResume()

        // The error stream is moved to the main thread before showDialog is called with this
        // fragment.
        disposables.add(
            viewModel
                .onDisplayError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        logger.d("Failed to validate the GDPR version")
                        showDialog(this, it)
                    },
                    { logger.e(it) }
                )
        )

        // There is no observeOn here, so showDialog runs on whichever thread the dialog stream
        // emits on.
        disposables.add(
            viewModel
                .onDisplayDialog()
                .subscribe(
                    {
                        logger.d("Refused the GDPR ")
                        showDialog(this, it)
                    },
                    { logger.e(it) }
                )
        )

        // These three streams are only logged. As with the two above, an error ends that
        // subscription and is logged.
        disposables.add(
            viewModel
                .onAcceptButtonClick()
                .subscribe(
                    { logger.d("GDPR accepted, navigating to next screen.") },
                    { logger.e(it) }
                )
        )

        disposables.add(
            viewModel
                .onRefuseButtonClick()
                .subscribe(
                    { logger.d("GDPR refused, closing the app.") },
                    { logger.e(it) }
                )
        )

        disposables.add(
            viewModel
                .onBackButtonClick()
                .subscribe(
                    { logger.d("Navigating back from GDPR") },
                    { logger.e(it) }
                )
        )
    }

    override fun onPause() {
        super.onPause()

        // clear rather than dispose keeps the CompositeDisposable usable, so the next onResume can
        // add fresh subscriptions.
        disposables.clear()
    }
}
