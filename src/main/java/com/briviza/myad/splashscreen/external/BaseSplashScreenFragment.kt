/*
 * Base splash fragment: it inflates the data-bound layout, binds the Koin view model and, on each
 * start, passes the GDPR-return flag from its arguments to the view model. While started, it shows
 * the view model's error dialogs. It drops those subscriptions in onStop, together with any
 * subscription stored in loginDisposable.
 */
package com.briviza.myad.splashscreen.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.core.utils.showDialog
import com.briviza.myad.splashscreen.R
import com.briviza.myad.splashscreen.databinding.FragmentSplashscreenBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseSplashScreenFragment : Fragment() {

    companion object {
        private const val ARG_KEY_BACK_FROM_GDPR = "ARG_KEY_BACK_FROM_GDPR"
        fun args(isBackFromGdpr: Boolean) = bundleOf(ARG_KEY_BACK_FROM_GDPR to isBackFromGdpr)
    }

    val viewModel: SplashscreenViewModel by viewModel()
    val logger by inject<Logger>()
    /**
     * This is cleared, not disposed, in onStop, so the same container can take a new error
     * subscription on the next start.
     */
    private val disposables = CompositeDisposable()
    var loginDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSplashscreenBinding>(
            inflater, R.layout.fragment_splashscreen, container, false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start. A fragment created without arguments counts as not back from
        // GDPR.
        viewModel.isBackFromGdpr.value = arguments?.getBoolean(ARG_KEY_BACK_FROM_GDPR) ?: false
        disposables.add(viewModel.displayError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showDialog(this, it)
            }) {
                // An error ends this subscription and is only logged, so no more dialogs appear
                // until the next onStart.
                logger.e(it)
            }
        )
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
        loginDisposable?.dispose()
        loginDisposable = null
    }
}
