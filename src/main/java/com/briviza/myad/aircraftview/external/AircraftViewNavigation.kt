/*
 * Declares the two navigation actions the aircraft view can request.
 */
package com.briviza.myad.aircraftview.external

interface AircraftViewNavigation {
    fun goBackFromAircraftView()
    fun goToUserProfileFromAircraftView()
}
