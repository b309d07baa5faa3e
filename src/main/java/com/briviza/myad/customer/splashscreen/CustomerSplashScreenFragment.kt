/*
 * Decides, each time the splash screen resumes, whether to show onboarding, start a login or open
 * the public pages. The login observable comes from the base class's viewModel, and its
 * subscription is kept in loginDisposable, so a resume while that field is set does not start
 * another login. Failures are logged and shown in one of three error dialogs. Their positive
 * buttons reset authentication and go to the public pages, retry the login, or delete the cache
 * and data directories and end the process.
 */
package com.briviza.myad.customer.splashscreen

import android.os.Bundle
import androidx.core.os.bundleOf
import com.briviza.myad.authentification.external.Authentification
import com.briviza.myad.core.utils.DialogContent
import com.briviza.myad.core.utils.showDialog
import com.briviza.myad.customer.R
import com.briviza.myad.datasource.external.sharedpreferences.UserProfileSharedPreferences
import com.briviza.myad.splashscreen.external.BaseSplashScreenFragment
import com.briviza.myad.splashscreen.external.GenericAirbusPassportAuthException
import com.briviza.myad.splashscreen.external.GenericDataLoadingException
import org.koin.android.ext.android.inject
import kotlin.system.exitProcess

class CustomerSplashScreenFragment : BaseSplashScreenFragment() {

    companion object {
        private const val ARG_KEY_FROM_PUBLIC_PAGES = "ARG_KEY_FROM_PUBLIC_PAGES"

        /**
         * Builds the argument bundle that marks the screen as opened from the public pages, which
         * makes onResume attempt a login.
         */
        fun args(isFromPublicPages: Boolean): Bundle = bundleOf(
            ARG_KEY_FROM_PUBLIC_PAGES to isFromPublicPages
        )
    }

    internal val authenticator by inject<Authentification>()
    internal val navigation by inject<CustomerSplashScreenNavigation>()

    private val useSharedPreference : UserProfileSharedPreferences by inject()

    override fun onResume() {
        super.onResume()
        when {
            // A first launch takes precedence over every other condition, so onboarding is shown
            // even to an authenticated user.
            useSharedPreference.isFirstLaunch() -> navigation.navigateToOnBoarding()
            // Returning from GDPR, arriving from the public pages or being authenticated starts a
            // login only while loginDisposable is null; otherwise the resume does nothing.
            viewModel.isBackFromGdpr.value ||
                    (arguments?.getBoolean(ARG_KEY_FROM_PUBLIC_PAGES) == true) ||
                    authenticator.isAuthenticated() -> if (loginDisposable == null) {
                login()
            }
            else -> navigation.navigateToPublicPages()
        }
    }

    fun login() {
        // single(Unit) takes the only emission, or Unit if the source completes empty, and fails
        // if more than one item arrives, so that case also reaches the error handler below.
        loginDisposable = viewModel.login().single(Unit).subscribe({
            logger.d("Splashscreen login completed")
        }, { e ->
            logger.e(e)
            when (e) {
                is GenericAirbusPassportAuthException -> {
                    showDialog<CustomerSplashScreenFragment>(
                        DialogContent.Error(
                            R.string.error_authentication_title,
                            R.string.error_authentication_content,
                            onPositiveButtonClick = { _, _ ->
                                authenticator.reset()
                                navigation.navigateToPublicPages()
                            }
                        )
                    )
                }
                is GenericDataLoadingException -> {
                    showDialog<CustomerSplashScreenFragment>(
                        DialogContent.Error(
                            R.string.error_msns_title,
                            R.string.error_msns_content,
                            onPositiveButtonClick = { _, _ -> login() }
                        )
                    )
                }
                else -> {
                    showDialog<CustomerSplashScreenFragment>(
                        DialogContent.Error(
                            R.string.error_generic_title,
                            R.string.error_generic_content,
                            onPositiveButtonClick = { _, _ ->
                                requireContext().cacheDir.deleteRecursively()
                                requireContext().dataDir.deleteRecursively()
                                exitProcess(0)
                            }
                        )
                    )
                    logger.e(e)
                }
            }
        })
    }
}
