/*
 * Exposes the state of a delivery team section as observable fields: two contacts, an Int
 * visibility for the see-all button and the aircraft identifier. It also offers checks for whether
 * a contact can be called or emailed, and a see-all click.
 */
package com.briviza.myad.aircraftgeneral.external.deliveryTeam

import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember

interface DeliveryTeamSectionPresenter {
    val firstContact: ViewModelField<DeliveryTeamMember?>
    val secondContact: ViewModelField<DeliveryTeamMember?>
    val seeAllDeliveryTeamButtonVisibility: ViewModelField<Int>
    val aircraftIdentifier: ViewModelField<String>
    fun hasPhoneNumber(contact: DeliveryTeamMember): Boolean
    fun hasEmailAddress(contact: DeliveryTeamMember): Boolean
    fun seeAllDeliveryTeamOnClick(id: String)

}
