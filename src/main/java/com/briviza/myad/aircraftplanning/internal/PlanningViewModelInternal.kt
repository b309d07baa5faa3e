/*
 * Loads planning data for one aircraft through PlanningLogic and publishes it as milestone items
 * in an observable list that the binding adapters watch. On each emitted PlanningData, the events
 * and the two messages are converted into items. Each emission is then mapped to Unit, so
 * subscribers learn only that a load step finished.
 */
package com.briviza.myad.aircraftplanning.internal

import androidx.databinding.ObservableArrayList

import com.briviza.myad.aircraftplanning.external.MilestoneItem
import com.briviza.myad.aircraftplanning.external.PlanningViewModel
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningData
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningEvent

import io.reactivex.rxjava3.core.Observable

class PlanningViewModelInternal(
    override val aircraftId: String,
    private val planningLogic: PlanningLogic
) : PlanningViewModel(aircraftId) {

    override val milestones = ObservableArrayList<MilestoneItem>()

    override fun onLoadData(): Observable<Unit> {
        return planningLogic.loadData(aircraftId).doOnNext {
            setViewModelData(it)
        }.map {
        }
    }

    private fun setViewModelData(planningData: PlanningData) {
        val planningEvents: List<PlanningEvent> = planningData.planningEvents
        // Missing messages are passed on as empty strings, so the converter always receives
        // non-null text.
        val planningEventTruncateMessage = planningData.planningEventTruncateMessage ?: ""
        val planningEventHideMessage = planningData.planningEventHideMessage ?: ""
        val list = planningLogic.convertPlanningEventsToItems(
            planningEvents,
            planningEventTruncateMessage,
            planningEventHideMessage
        )
        // Skipping equal lists avoids the clear and add notifications, which would resubmit the
        // list and collapse every expanded comment.
        if (list != milestones) {
            milestones.clear()
            milestones.addAll(list)
        }
    }
}
