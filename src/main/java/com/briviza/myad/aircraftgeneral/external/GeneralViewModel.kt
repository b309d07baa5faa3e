/*
 * Declares the observable state and actions the general aircraft screen binds to, and leaves every
 * value and behaviour to a subclass. Most fields are ViewModelField wrappers and milestones is an
 * ObservableArrayList, so bound views can follow changes. Through its supertypes it is also an
 * Android ViewModel and a DeliveryTeamSectionPresenter.
 */
package com.briviza.myad.aircraftgeneral.external

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamSectionPresenter
import com.briviza.myad.aircraftgeneral.internal.OccStatus
import com.briviza.myad.aircraftplanning.external.MilestoneItem
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember
import io.reactivex.rxjava3.core.Observable

/**
 * The two identifiers are protected open so an implementation can override them; the Koin module
 * passes them in as runtime parameters.
 */
abstract class GeneralViewModel(
    protected open val aircraftId: String,
    protected open val appIdentifier: String
) : ViewModel(),
    DeliveryTeamSectionPresenter {

    abstract val operator: ViewModelField<String>
    abstract val owner: ViewModelField<String>
    abstract val isOwnerOperatorOnly: ViewModelField<Boolean>
    abstract val occStatus: ViewModelField<OccStatus>
    /**
     * Typed as a plain List rather than an observable wrapper, unlike its neighbours.
     */
    abstract val deliveryTeam: List<DeliveryTeamMember>
    abstract val fcm: ViewModelField<String>
    abstract val fcmLeader: ViewModelField<String>
    abstract val deliveryCenter: ViewModelField<String>
    abstract val generalComment: ViewModelField<String>
    abstract val isCollapsed: ViewModelField<Boolean>
    abstract val milestones: ObservableArrayList<MilestoneItem>
    abstract fun onLoadData(): Observable<Unit>
    abstract val lastKnownPos: ViewModelField<String>
    abstract val date: ViewModelField<String>
    abstract val occStatusVisibility: ViewModelField<Int>
    abstract val appId: ViewModelField<String>
    abstract val icaoOperator: ViewModelField<String>
    abstract val icaoOwner: ViewModelField<String>
    abstract val commenter: ViewModelField<String>
    abstract val isPlanningButtonVisible: ViewModelField<Boolean>
    abstract fun onHeaderExpandCollapse(): Unit
    abstract fun onViewPlanningButtonClick(): Observable<Unit>
    abstract fun viewPlanningButtonClick(): Unit
}
