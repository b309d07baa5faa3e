package com.briviza.myad.network.internal.aircraft

import com.briviza.myad.core.utils.getDatabaseStringFromSeconds
import com.briviza.myad.datasource.external.entities.aircraftgeneral.AircraftGeneralData
import com.briviza.myad.datasource.external.entities.aircraftgeneral.Comment
import com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember
import com.briviza.myad.datasource.external.entities.aircraftgeneral.PlanningEventGeneral
import com.briviza.myad.datasource.external.entities.aircraftplanning.Comment as PlanningComment
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningData
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningEvent
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.CLBItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.Clb
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.SignificantItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.SignificantItems
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TLBItem
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TechnicalStatusData
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.Tlb
import com.briviza.myad.datasource.external.entities.aircraftview.AircraftViewData
import com.briviza.myad.network.internal.aircraft.model.Aircraft

/**
 * Stamps the cache row with the caller's dateNow, so every record built from one fetch can share
 * the same timestamp.
 */
fun Aircraft.toAircraftViewData(dateNow: String): AircraftViewData {
    return AircraftViewData(
        aircraftId = id,
        dateTimeCache = dateNow,
        msn = msn,
        serie = serie)
}

/**
 * Builds the general view. A missing generalComment or occStatus still yields a Comment object
 * whose fields are all null, never a null Comment.
 */
fun Aircraft.toGeneralData(dateNow: String): AircraftGeneralData {
    return AircraftGeneralData(
        aircraftId = id,
        dateTimeCache = dateNow,
        deliveryCenter = deliveryCenter,
        deliveryTeam = deliveryTeam.map {
            // Copied field by field into the storage entity, keeping the received list order.
            DeliveryTeamMember(
                email = it.email,
                main = it.main,
                name = it.name,
                order = it.order,
                phone = it.phone,
                photo = it.photo,
                role = it.role
            )
        },
        fcm = fcm,
        fcmLeader = fcmLeader,
        icaoOperator = icaoOperator,
        icaoOwner = icaoOwner,
        lastKnownPosition = lastKnownPosition,
        operator = operator,
        owner = owner,
        comment = Comment(
            date = generalComment?.date.getDatabaseStringFromSeconds(),
            comment = generalComment?.comment,
            commenter = generalComment?.commenter,
            commentHtml = generalComment?.commentHtml),
        customerAwaitedOccStatus = Comment(
            date = occStatus?.date.getDatabaseStringFromSeconds(),
            comment = occStatus?.comment,
            commenter = occStatus?.commenter,
            commentHtml = occStatus?.commentHtml
        ),
        planningEventHideMessage = planningEventHideMessage,
        planningEvents = planningEvents.map {
            // The general view keeps only the name, risk and the two converted dates. Location,
            // long name, priority and the milestone comment stay in PlanningData.
            PlanningEventGeneral(
                endDate = it.endDate.getDatabaseStringFromSeconds(),
                eventName = it.name,
                riskShortname = it.risk,
                startDate = it.startDate.getDatabaseStringFromSeconds()
            )
        })
}

/**
 * Unlike the general view, this also carries planningEventTruncateMessage and the full event
 * details.
 */
fun Aircraft.toPlanningData(dateNow: String): PlanningData {
    return PlanningData(
        aircraftId = id,
        dateTimeCache = dateNow,
        planningEventHideMessage = planningEventHideMessage,
        planningEventTruncateMessage = planningEventTruncateMessage,
        planningEvents = planningEvents.map {
            PlanningEvent(
                endDate = it.endDate.getDatabaseStringFromSeconds(),
                eventLocation = it.location,
                eventLongName = it.longName,
                eventName = it.name,
                priority = it.priority,
                riskShortName = it.risk,
                startDate = it.startDate.getDatabaseStringFromSeconds(),
                milestoneComment = PlanningComment(
                    commenter = it.milestoneComment?.commenter,
                    date = it.milestoneComment?.date.getDatabaseStringFromSeconds(),
                    comment = it.milestoneComment?.comment,
                    commentHtml = it.milestoneComment?.commentHtml
                )
            )
        }
    )
}

/**
 * A missing significantItems, clb or tlb block still produces its entity, with null counts and an
 * empty items list.
 */
fun Aircraft.toTechnicalStatusData(dateNow: String): TechnicalStatusData {
    return TechnicalStatusData(
        aircraftId = id,
        dateTimeCache = dateNow,
        significantItems = SignificantItems(
            lastUpdatedDate = significantItems?.lastUpdatedDate,
            numberOfRiskHigh = significantItems?.numberOfRiskHigh,
            numberOfRiskMedium = significantItems?.numberOfRiskMedium,
            numberOfRiskLow = significantItems?.numberOfRiskLow,
            numberOfNoRisk = significantItems?.numberOfNoRisk,
            items = significantItems?.items?.map { item ->
                SignificantItem(
                    actionOwner = item.actionOwner,
                    description = item.description,
                    descriptionHTML = item.descriptionHTML,
                    dueDate = item.dueDate.getDatabaseStringFromSeconds(),
                    headline = item.headline,
                    impactedMilestone = item.impactedMilestone,
                    lastUpdatedDate = item.lastUpdatedDate.getDatabaseStringFromSeconds(),
                    order = item.order,
                    risk = item.risk,
                    status = item.status
                )
            } ?: listOf(),
            total = significantItems?.total
        ),
        clb = Clb(
            lastUpdatedDate = clb?.lastUpdatedDate,
            totalClb = clb?.total,
            numberOfFCMActionAwaited = clb?.numberOfFCMActionAwaited,
            numberOfCustomerAwaited = clb?.numberOfCustomerAwaited,
            numberOfAQCMActionAwaited = clb?.numberOfAQCMActionAwaited,
            numberOfDTMActionAwaited = clb?.numberOfDTMActionAwaited,
            numberOfRFRAwaited = clb?.numberOfRFRAwaited,
            numberOfCreatedNotSent = clb?.numberOfCreatedNotSent,
            numberOfOthersAwaited = clb?.numberOfOthersAwaited,
            numberOfInProgress = clb?.numberOfInProgress,
            items = clb?.items?.map { item ->
                CLBItem(
                    actionStatus = item.status,
                    area = item.area,
                    classification = item.classification,
                    creationDate = item.creationDate.getDatabaseStringFromSeconds(),
                    description = item.description,
                    itemRef = item.itemRef,
                    lastUpdatedDate = item.lastUpdatedDate.getDatabaseStringFromSeconds(),
                    location = item.location
                )
            } ?: listOf()
        ),
        tlb = Tlb(
            lastUpdatedDate = tlb?.lastUpdatedDate,
            totalTlb = tlb?.total,
            numberOfOpen = tlb?.numberOfOpen,
            numberOfOnHIL = tlb?.numberOfOnHIL,
            numberOfCompleted = tlb?.numberOfCompleted,
            numberOfInProgress = tlb?.numberOfInProgress,
            items = tlb?.items?.map { item ->
                TLBItem(
                    status = item.status,
                    category = item.category,
                    description = item.description,
                    itemRef = item.itemRef,
                    lastUpdatedDate = item.lastUpdatedDate.getDatabaseStringFromSeconds()
                )
            } ?: listOf()
        )
    )
}
