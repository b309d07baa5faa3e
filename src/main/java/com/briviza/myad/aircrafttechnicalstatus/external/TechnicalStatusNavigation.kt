/*
 * Declares navigation into and out of the significant items detail screen, keyed by aircraft and
 * screen type.
 */
package com.briviza.myad.aircrafttechnicalstatus.external

import com.briviza.myad.aircrafttechnicalstatus.internal.adaptors.ScreenType

interface TechnicalStatusNavigation {
    fun goToSignificantItemsDetail(aircraftId: String, screenType: ScreenType)
    fun goBackFromSignificantItemsDetail()
    fun goToUserProfileFromSignificantItemsDetail()
}
