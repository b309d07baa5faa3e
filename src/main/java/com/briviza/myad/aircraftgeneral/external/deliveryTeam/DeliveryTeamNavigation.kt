/*
 * Opens delivery team details by id, or navigates back.
 */
package com.briviza.myad.aircraftgeneral.external.deliveryTeam

interface DeliveryTeamNavigation {
    fun goToDeliveryTeamDetails(id: String)
    fun goBackFromDeliveryTeam()
}
