package com.briviza.myad.aircraftview.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.briviza.myad.aircraftview.external.AircraftViewViewModel

internal class AircraftViewPagerAdapter(
    val tabs: List<AircraftViewViewModel.Tabs>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Page order is the order of tabs, so createFragment positions must stay below tabs.size.
     */
    override fun getItemCount() = tabs.size

    /**
     * Hands back the fragment instance held by the tab rather than building a new one per call.
     */
    override fun createFragment(position: Int): Fragment = tabs[position].fragment
}
