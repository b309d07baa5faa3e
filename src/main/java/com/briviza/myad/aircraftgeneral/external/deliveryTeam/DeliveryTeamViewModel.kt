/*
 * Turns one aircraft's general data stream into two lists of contact rows, main and other, for a
 * delivery team screen to bind. onLoadData subscribes through the repository and hands each new
 * distinct emission to splitDeliveryTeam, which fills mainContacts and otherContacts. The returned
 * Observable only signals that an update arrived. The back action is forwarded to the navigation
 * object.
 */
package com.briviza.myad.aircraftgeneral.external.deliveryTeam

import android.net.Uri

import androidx.lifecycle.ViewModel

import com.briviza.myad.aircraftgeneral.external.ContactItemsViewModel
import com.briviza.myad.aircraftgeneral.internal.GeneralRepository
import com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember

import io.reactivex.rxjava3.core.Observable

class DeliveryTeamViewModel(
    val aircraftId: String,
    val appIdentifier: String,
    private val generalRepository: GeneralRepository,
    private val navigationCommon: DeliveryTeamNavigation
): ViewModel() {

    /**
     * Guards splitDeliveryTeam so that only its first call fills the lists; later emissions, even
     * with a changed team, leave both lists as they are.
     */
    private var isFirstLoad = true
    var mainContacts  = arrayListOf<ContactItemsViewModel>()
    var otherContacts = arrayListOf<ContactItemsViewModel>()

    fun onLoadData(): Observable<Unit> {
        // distinctUntilChanged drops an emission equal to the previous one, and map hides the data
        // so subscribers get only a Unit per update.
        return generalRepository.getAircraftGeneralData(aircraftId)
            .distinctUntilChanged()
            .doOnNext { setViewModelData(it.deliveryTeam) }
            .map { Unit }
    }
    /**
     * Splits the delivery team to main and other contacts
     */
    fun splitDeliveryTeam(deliveryTeam: List<DeliveryTeamMember>) {
        if (isFirstLoad) {
            deliveryTeam.indices.forEach {
                // Only an explicit true counts as main; any other value sends the member to
                // otherContacts.
                if (deliveryTeam[it].main == true) {
                    mainContacts.add(
                        ContactItemsViewModel(
                            image           = Uri.parse(deliveryTeam[it].photo.toString()),
                            text            = deliveryTeam[it].name.toString(),
                            desc            = deliveryTeam[it].role.toString(),
                            phone           = deliveryTeam[it].phone.toString(),
                            order           = deliveryTeam[it].order,
                            email           = deliveryTeam[it].email.toString(),
                            main            = true,
                            separator       = true
                        )
                    )
                } else {
                    otherContacts.add(
                        ContactItemsViewModel(
                            image           = Uri.parse(deliveryTeam[it].photo.toString()),
                            text            = deliveryTeam[it].name.toString(),
                            desc            = deliveryTeam[it].role.toString(),
                            phone           = deliveryTeam[it].phone.toString(),
                            order           = deliveryTeam[it].order,
                            email           = deliveryTeam[it].email.toString(),
                            main            = false,
                            separator       = true
                        )
                    )
                }
            }
            // Every row is added with a separator, then the last row of each non-empty list loses
            // it, so three main members give true, true, false; the size check skips an empty
            // list.
            if (mainContacts.size > 0)
                mainContacts[mainContacts.size - 1].separator = false
            if (otherContacts.size > 0)
                otherContacts[otherContacts.size - 1].separator = false
        }
        isFirstLoad = false
    }

    private fun setViewModelData(deliveryTeam: List<DeliveryTeamMember>) {
        splitDeliveryTeam(deliveryTeam)
    }

    fun backButtonClick() {
        navigationCommon.goBackFromDeliveryTeam()
    }
}
