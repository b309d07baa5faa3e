/*
 * Maps planning events between the general-aircraft form and the fuller planning form, copying the
 * four fields they share.
 */
package com.briviza.myad.datasource.external.entities

import com.briviza.myad.datasource.external.entities.aircraftgeneral.PlanningEventGeneral
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningEvent

/**
 * Fields with no counterpart become null, so converting a PlanningEvent to the general form and
 * back drops phaseType, scsCode, secondScsCode and aircraftStatus.
 */
fun PlanningEventGeneral.toPlanningEvent(): PlanningEvent {
    return PlanningEvent(
        name = name,
        phaseType = null,
        scsCode = null,
        secondScsCode = null,
        startDate = startDate,
        endDate = endDate,
        risk = risk,
        aircraftStatus = null
    )
}

fun PlanningEvent.toPlanningEventGeneral(): PlanningEventGeneral {
    return PlanningEventGeneral(
        name = name,
        startDate = startDate,
        endDate = endDate,
        risk = risk
    )
}
