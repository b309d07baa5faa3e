/*
 * Binding contract for the planning screen: an observable milestone list plus a load call that
 * callers subscribe to.
 */
package com.briviza.myad.aircraftplanning.external

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable

abstract class PlanningViewModel(protected open val aircraftId: String) : ViewModel() {

    abstract val milestones: ObservableArrayList<MilestoneItem>

    abstract fun onLoadData(): Observable<Unit>
}
