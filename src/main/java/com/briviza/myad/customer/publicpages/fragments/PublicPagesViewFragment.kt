/*
 * Builds the public pages screen around PublicPagesViewViewModel. The pager and the bottom
 * navigation drive each other through PAGE_ITEMS. Each onStart pushes the from-profile flag from
 * the arguments into the view model. The login and back click streams stay subscribed only from
 * onResume to onPause, through one shared CompositeDisposable.
 */
package com.briviza.myad.customer.publicpages.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.briviza.myad.core.logger.Logger
import com.briviza.myad.customer.R
import com.briviza.myad.customer.databinding.FragmentPublicPagesViewBinding
import com.briviza.myad.customer.publicpages.adaptors.PublicPagesViewPagerAdapter
import com.briviza.myad.customer.publicpages.viewmodels.PublicPagesViewViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The public pages: a pager of three pages kept in step with the bottom navigation, a login button
 * and, when opened from the profile, a back button.
 */
class PublicPagesViewFragment : Fragment() {

    companion object {
        private const val ARG_KEY_FROM_USER_PROFILE = "ARG_KEY_FROM_USER_PROFILE"

        /**
         * Callers set this bundle as the fragment's arguments, and onStart reads the flag back
         * under the same key.
         */
        fun args(isUserComingFromProfilePage: Boolean): Bundle = bundleOf(
            ARG_KEY_FROM_USER_PROFILE to isUserComingFromProfilePage
        )

        /** The bottom navigation item of each pager page, in page order. */
        private val PAGE_ITEMS = listOf(R.id.delivering_customer_page, R.id.around_the_world_page, R.id.contacts_page)
    }

    private val viewModel: PublicPagesViewViewModel by viewModel()
    private val logger: Logger by inject()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPublicPagesViewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.viewPager.adapter = PublicPagesViewPagerAdapter(requireActivity())
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // PAGE_ITEMS is indexed by pager position, so its order must match the adapter's
                // page order: position 1 selects around_the_world_page.
                binding.bottomNavigationView.selectedItemId = PAGE_ITEMS[position]
            }
        })
        // Finds the page from the item's place in PAGE_ITEMS; returning true lets the navigation
        // show the item as selected.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            binding.viewPager.currentItem = PAGE_ITEMS.indexOf(item.itemId)
            true
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Without arguments the elvis gives false; getBoolean itself also returns false for a
        // missing key.
        viewModel.isUserComingFromProfilePage.value = arguments?.getBoolean(ARG_KEY_FROM_USER_PROFILE) ?: false
    }

    override fun onResume() {
        super.onResume()
        // The success handler is empty; any error from either stream is only logged.
        disposables.add(viewModel.onLoginButtonClick().subscribe({}, { logger.e(it) }))
        disposables.add(viewModel.onBackButtonClick().subscribe({}, { logger.e(it) }))
    }

    override fun onPause() {
        super.onPause()
        // clear disposes both subscriptions but keeps the container usable, unlike dispose, so the
        // next onResume can add to it again.
        disposables.clear()
    }
}
