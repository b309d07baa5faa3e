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
     * Builds a new fragment of the tab's class with the tab's arguments on every call: the pager
     * may ask again for a page it dropped, and a fragment instance can be added only once.
     */
    override fun createFragment(position: Int): Fragment = tabs[position].fragment
        .let { it.javaClass.getDeclaredConstructor().newInstance().apply { arguments = it.arguments } }
}
