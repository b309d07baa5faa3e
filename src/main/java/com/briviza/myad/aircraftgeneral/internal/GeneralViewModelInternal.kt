/*
 * Backs an aircraft's general-information screen. onLoadData follows the repository stream for
 * aircraftId and copies each new AircraftGeneralData into the bindable fields and the milestones
 * list. It also rebuilds the delivery team and its two highlighted contacts. Planning-button
 * clicks are routed through a PublishSubject, so navigation to planning runs only while something
 * subscribes to onViewPlanningButtonClick. The remaining methods toggle the header, check contact
 * details and open the team details screen.
 */
package com.briviza.myad.aircraftgeneral.internal

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.databinding.ObservableArrayList

import com.briviza.myad.aircraftgeneral.external.AircraftGeneralNavigation
import com.briviza.myad.aircraftgeneral.external.GeneralViewModel
import com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamNavigation
import com.briviza.myad.aircraftplanning.external.MilestoneItem
import com.briviza.myad.core.observable.trigger
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.utils.AppIdentifier
import com.briviza.myad.core.utils.toDateWithTime
import com.briviza.myad.datasource.external.entities.aircraftgeneral.AircraftGeneralData
import com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlin.comparisons.compareBy
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

class GeneralViewModelInternal internal constructor(
    override val aircraftId: String,
    override val appIdentifier: String,
    private val generalRepository: GeneralRepository,
    private val generalLogic: GeneralLogic,
    private val navigation: AircraftGeneralNavigation,
    private val deliveryTeamNavigation: DeliveryTeamNavigation
) : GeneralViewModel(aircraftId, appIdentifier) {

    override val generalComment = ViewModelField("")
    override val commenter = ViewModelField("")
    override val date = ViewModelField("")
    override val deliveryCenter = ViewModelField("")
    override val owner = ViewModelField("")
    override val operator = ViewModelField("")
    override val icaoOperator = ViewModelField("")
    override val icaoOwner = ViewModelField("")
    override val fcmLeader = ViewModelField("")
    override val fcm = ViewModelField("")
    override val lastKnownPos = ViewModelField("")
    override val milestones = ObservableArrayList<MilestoneItem>()
    override val isPlanningButtonVisible = ViewModelField(false)
    override val appId = ViewModelField(appIdentifier)
    override val aircraftIdentifier = ViewModelField(aircraftId)
    override val isCollapsed = ViewModelField(true)
    override val isOwnerOperatorOnly = ViewModelField(false)
    override var deliveryTeam: List<DeliveryTeamMember> = listOf()

    override val occStatus = ViewModelField(OccStatus())
    override val occStatusVisibility = ViewModelField(GONE)

    override val seeAllDeliveryTeamButtonVisibility: ViewModelField<Int> = ViewModelField(GONE)
    override val firstContact = ViewModelField<DeliveryTeamMember?>(DeliveryTeamMember())
    override val secondContact = ViewModelField<DeliveryTeamMember?>(DeliveryTeamMember())

    private val viewPlanningButtonClick = PublishSubject.create<Unit>()

    /**
     * distinctUntilChanged compares by equals, so a repeated, equal emission does not rewrite the
     * fields. Each emission is then reduced to Unit, so subscribers get only a "data applied"
     * signal.
     */
    override fun onLoadData(): Observable<Unit> =
        generalRepository.getAircraftGeneralData(aircraftId)
            .distinctUntilChanged()
            .doOnNext {
                setViewModelData(it)
            }
            .map { Unit }


    override fun onViewPlanningButtonClick(): Observable<Unit> =
        viewPlanningButtonClick
            .doOnNext {
                navigation.goToPlanning()
            }
            .map { Unit }

    private fun setViewModelData(aircraftGeneralData: AircraftGeneralData) {
        // The HTML comment wins whenever it has non-blank text. Otherwise the plain comment is
        // used, and there is an empty string when no general comment exists at all.
        generalComment.value =
            if (!aircraftGeneralData.generalComment?.commentHtml.isNullOrBlank())
                aircraftGeneralData.generalComment?.commentHtml!!
            else
                aircraftGeneralData.generalComment?.comment ?: ""

        commenter.value = aircraftGeneralData.generalComment?.commenter ?: ""
        date.value = aircraftGeneralData.generalComment?.date?.toDateWithTime() ?: ""
        // Missing delivery center, owner and operator display as "-", while the ICAO, FCM and
        // position fields further down fall back to an empty string.
        deliveryCenter.value = aircraftGeneralData.deliveryCenter ?: "-"
        owner.value = aircraftGeneralData.owner ?: "-"
        operator.value = aircraftGeneralData.operator ?: "-"
        // Clearing first makes a reload replace the milestones instead of appending to the
        // previous ones.
        milestones.clear()
        milestones.addAll(
            generalLogic.convertGeneralEventsToItems(
                aircraftGeneralData.planningEvents,
                aircraftGeneralData.planningEventHideMessage ?: ""
            )
        )
        // The button is hidden if any item is a NoMilestone or HideEvent placeholder. An empty
        // list makes none() true, so the button stays visible.
        isPlanningButtonVisible.value = milestones.none {
            it is MilestoneItem.NoMilestone || it is MilestoneItem.HideEvent
        }

        icaoOperator.value = aircraftGeneralData.icaoOperator ?: ""
        icaoOwner.value = aircraftGeneralData.icaoOwner ?: ""
        fcmLeader.value = aircraftGeneralData.fcmLeader ?: ""
        fcm.value = aircraftGeneralData.fcm ?: ""
        lastKnownPos.value = aircraftGeneralData.lastKnownPosition ?: ""
        // True only when all five fields are empty after their fallback. For example, data
        // carrying only owner and operator hides the extra details.
        isOwnerOperatorOnly.value = fcm.value.isEmpty() &&
                fcmLeader.value.isEmpty() &&
                icaoOperator.value.isEmpty() &&
                icaoOwner.value.isEmpty() &&
                lastKnownPos.value.isEmpty()

        // Each member is copied field by field into a new DeliveryTeamMember, so the list is
        // rebuilt on every load.
        deliveryTeam = aircraftGeneralData.deliveryTeam.map {
            DeliveryTeamMember(it.email, it.main, it.name, it.order, it.phone, it.photo, it.role)
        }

        // With an empty team, the button and the first and second contacts are hidden.
        if (deliveryTeam.isNotEmpty()) {
            seeAllDeliveryTeamButtonVisibility.value = VISIBLE
            setTwoFirstsMainContacts()
        } else {
            seeAllDeliveryTeamButtonVisibility.value = GONE
            firstContact.value = null
            secondContact.value = null
        }

        occStatus.value = OccStatus(aircraftGeneralData.occStatus)
        // Visible only when appIdentifier equals the name of the MFT_APP enum constant; every
        // other app hides it.
        occStatusVisibility.value = if (appIdentifier != AppIdentifier.MFT_APP.name) GONE else VISIBLE

    }

    override fun onHeaderExpandCollapse() {
        // Flips the state on each call, starting collapsed.
        isCollapsed.value = !isCollapsed.value
    }

    override fun seeAllDeliveryTeamOnClick(id: String) {
        deliveryTeamNavigation.goToDeliveryTeamDetails(id)
    }

    override fun hasPhoneNumber(contact: DeliveryTeamMember): Boolean {
        // A null, empty or whitespace-only phone counts as absent, and the same rule applies to
        // email below.
        return !contact.phone.isNullOrBlank()
    }

    override fun hasEmailAddress(contact: DeliveryTeamMember): Boolean {
        return !contact.email.isNullOrBlank()
    }

    /**
     * Picks the contacts only from members whose main is true, so non-main members never appear
     * here even if their order is lower. Example: main members with orders 3, null and 1 give
     * first = order 1 and second = order 3. Because sortedWith is stable, equal orders keep their
     * team order.
     */
    private fun setTwoFirstsMainContacts() {
        // Main contacts ordered by their order value, members without one last
        val mainContactList = deliveryTeam.filter {
            it.main == true
        }.sortedWith(compareBy(nullsLast(naturalOrder())) {
            it.order
        })

        // With fewer than two main members, the missing contacts are set to null rather than
        // keeping values from an earlier load.
        if (mainContactList.size >= 2) {
            firstContact.value = mainContactList[0]
            secondContact.value = mainContactList[1]

        } else if (mainContactList.size == 1) {
            firstContact.value = mainContactList[0]
            secondContact.value = null
        } else {
            firstContact.value = null
            secondContact.value = null
        }
    }

    override fun viewPlanningButtonClick() {
        // The click is not handled here; the navigation runs in the doOnNext of the stream
        // returned by onViewPlanningButtonClick.
        viewPlanningButtonClick.trigger()
    }
}
