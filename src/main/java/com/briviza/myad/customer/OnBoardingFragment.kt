/*
 * Shows the onboarding screen. It inflates a data-bound layout, hands it the Koin-provided
 * OnBoardingViewModel, gives the two text views fade-in and fade-out animations, then subscribes
 * to the view model's skip and next click streams. Both subscriptions are held in one
 * CompositeDisposable that is cleared when the fragment is destroyed.
 */
package com.briviza.myad.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.briviza.myad.customer.databinding.FragmentOnBoardingBinding
import com.briviza.myad.customer.onBoarding.OnBoardingViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import org.koin.androidx.viewmodel.ext.android.getViewModel

class OnBoardingFragment : Fragment() {

    /**
     * NONE skips locking; in this class the view model is read only from lifecycle callbacks,
     * which run on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<OnBoardingViewModel>()
    }
    private val disposables = CompositeDisposable()
    private var binding: FragmentOnBoardingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to
        // container itself.
        return DataBindingUtil.inflate<FragmentOnBoardingBinding>(inflater, R.layout.fragment_on_boarding, container, false).also {
            binding = it
            it.viewModel = viewModel
        }.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val animationFadeIn: Animation =
            AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        val animationFadeOut: Animation =
            AnimationUtils.loadAnimation(context, android.R.anim.fade_out)

        // Both text views share the same pair of Animation objects loaded just above.
        binding?.onBoardingTextView?.outAnimation = animationFadeOut
        binding?.onBoardingTextView?.inAnimation = animationFadeIn
        binding?.onBoardingTitleTextView?.outAnimation = animationFadeOut
        binding?.onBoardingTitleTextView?.inAnimation = animationFadeIn
        initDisposables()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes both subscriptions but leaves the container usable for later additions.
        disposables.clear()
    }

    /**
     * subscribe takes no callbacks, so any effect of a click comes from inside the view model's
     * streams; their emissions are delivered on the main thread.
     */
    private fun initDisposables() {
        disposables.add(
            viewModel.onSkipButtonClick()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
        disposables.add(
            viewModel.onNextButtonClick()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }
}
