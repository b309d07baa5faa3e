/*
 * Navigation callbacks: open one aircraft's detail by id, or the user profile.
 */
package com.briviza.myad.customer.aircraftlist

interface AircraftListingNavigation {

    fun navigateToAircraftDetail(id: String)
    fun navigateToUserProfileFromAircraftListing()
}
