/*
 * Switches the shared ViewPager2 to the planning tab for the general tab's navigation; the host
 * must assign viewPager, and while it is null goToPlanning does nothing.
 */
package com.briviza.myad.aircraftview.internal

import androidx.viewpager2.widget.ViewPager2

import com.briviza.myad.aircraftgeneral.external.AircraftGeneralNavigation
import com.briviza.myad.aircraftplanning.external.PlanningFragment

internal object InternalTabsNavigator : AircraftGeneralNavigation {

    var viewPager: ViewPager2? = null

    override fun goToPlanning() {
        // Another adapter type, or no planning tab, yields -1.
        val position = viewPager?.adapter?.let {
            when (it) {
                is AircraftViewPagerAdapter ->
                    it.tabs.indexOfFirst { tab -> tab.fragment is PlanningFragment }

                else -> -1
            }
        }
        viewPager?.setCurrentItem(position ?: -1, true)
    }
}
