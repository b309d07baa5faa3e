/*
 * Hosts the user profile screen. It inflates a data-bound layout wired to a Koin-provided
 * UserProfileViewModel. While the fragment is resumed, it subscribes to the view model's five
 * click streams and logs each event or error. All subscriptions go into one CompositeDisposable
 * that is cleared on pause, so each resume starts a fresh set.
 */
package com.briviza.myad.userprofile.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.userprofile.R
import com.briviza.myad.userprofile.databinding.FragmentUserProfileBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileFragment : Fragment() {

    private val viewModel: UserProfileViewModel by viewModel()
    private val logger: Logger by inject()
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Sets the binding's viewModel variable before returning the root view. attachToParent is
     * false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentUserProfileBinding>(inflater, R.layout.fragment_user_profile, container, false)
            .apply { this.viewModel = this@UserProfileFragment.viewModel }.root

    override fun onResume() {
        super.onResume()

        disposables.add(
            viewModel.onBackButtonClick().subscribe({
                logger.d("Navigating back from user profile")
            }, {
                logger.e(it)
            })
        )

        disposables.add(
            viewModel.onGdprButtonClick().subscribe({
                logger.d("Navigating to the GDPR screen from user profile")
            }, {
                logger.e(it)
            })
        )

        disposables.add(
            viewModel.onGeneralInformationButtonClick().subscribe({
                logger.d("Navigating to public pages from user profile")
            }, {
                logger.e(it)
            })
        )

        disposables.add(viewModel.onExitDemoModeButtonClick().subscribe({
            logger.d("Navigating to public pages and exit demo mode")
        }, { logger.e(it) }))

        disposables.add(viewModel.onExitOnlineModeButtonClick().subscribe({
            logger.d("Navigating to public pages and logout user")
        }, { logger.e(it) }))
    }

    override fun onPause() {
        super.onPause()

        // Uses clear rather than dispose so the container stays usable. After dispose, the
        // subscriptions added in the next onResume would be disposed at once.
        disposables.clear()
    }
}
