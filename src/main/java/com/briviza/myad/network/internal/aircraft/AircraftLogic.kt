/*
 * Fetches one aircraft from the network data source, writes it into four local tables and then
 * deletes rows that an earlier save left behind, reporting progress as an Observable of Result.
 * fetchAircraftAndSave subscribes to the data source's Single. On Result.Success it hands the
 * model to saveAircraftToDatabase, which stamps all four mapped records with one shared timestamp,
 * upserts them in parallel and only then runs the four delete calls with that same timestamp. The
 * top-level extension functions map the network Aircraft into each table's entity, converting
 * second-based dates with getDatabaseStringFromSeconds and replacing null nested lists with empty
 * ones.
 */
package com.briviza.myad.network.internal.aircraft

import com.briviza.myad.core.utils.getDatabaseStringFromSeconds
import com.briviza.myad.core.utils.toDatabaseString
import com.briviza.myad.datasource.external.daos.AircraftGeneralDao
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao
import com.briviza.myad.datasource.external.daos.AircraftTechnicalStatusDao
import com.briviza.myad.datasource.external.daos.AircraftViewDao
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
import com.briviza.myad.network.external.Result
import com.briviza.myad.network.external.failed
import com.briviza.myad.network.external.startLoading
import com.briviza.myad.network.external.stopLoading
import com.briviza.myad.network.external.success
import com.briviza.myad.network.internal.aircraft.model.Aircraft
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime

/**
 * Holds one DAO per local table plus the network source; every save touches all four DAOs
 * together, so adding a table means extending both zips below.
 */
class AircraftLogic(
    private val aircraftViewDao: AircraftViewDao,
    private val aircraftGeneralDao: AircraftGeneralDao,
    private val aircraftPlanningDao: AircraftPlanningDao,
    private val aircraftTechnicalStatusDao: AircraftTechnicalStatusDao,
    private val dataSource: AircraftNetworkDataSource
) {

    /**
     * Observable.create runs the block once per subscriber, so each subscription starts a fresh
     * network request and save. Loading is started before the request is made.
     */
    fun fetchAircraftAndSave(aircraftId: String): Observable<Result<Unit>> {
        return Observable.create { emitter ->
            emitter.startLoading()

            // The outcome is reported by branching on the Result subtype inside doOnSuccess, not
            // through the Single's value.
            dataSource.getAircraft(aircraftId).doOnSuccess { result ->
                if (result is Result.Success) {
                    // Only a Success result is persisted; the emitter is completed from the save's
                    // callbacks, not here.
                    saveAircraftToDatabase(result.data)
                        .doOnSuccess {
                            // Loading is stopped before success is emitted, and onComplete comes
                            // last, so observers see the data while the stream is still open.
                            emitter.stopLoading()
                            emitter.success(Unit)
                            emitter.onComplete()
                        }
                        .doOnError {
                            // A failure in any upsert or delete lands here, so the caller gets
                            // failed followed by completion rather than an error signal.
                            emitter.failed(it)
                            emitter.onComplete()
                        }
                        // doOnError has reported the failure; the consumer keeps it from the
                        // global error handler.
                        .subscribe({}, {})
                } else if (result is Result.Progress) {
                    // A Progress result mirrors its loading flag and then completes the stream, so
                    // no data follows it.
                    if (result.loading) emitter.startLoading() else emitter.stopLoading()
                    emitter.onComplete()
                } else if (result is Result.Failure) {
                    // A Failure from the data source is forwarded unchanged and ends the stream.
                    emitter.failed(result.e)
                    emitter.onComplete()
                }
            }.doOnError {
                // An error raised by the Single itself, as opposed to a Result.Failure value, is
                // reported the same way.
                emitter.failed(it)
                emitter.onComplete()
            }.subscribe()
        }
    }

    /**
     * Upserts the four entities and then deletes older data, all keyed to one timestamp taken at
     * the start of the save.
     */
    private fun saveAircraftToDatabase(aircraft: Aircraft): Single<Unit> {
        // Read once and reused everywhere, so the written rows and the delete cutoff carry the
        // identical string.
        val dateNow = DateTime.now().toDatabaseString().toString()

        // Single.zip subscribes to all four upserts and succeeds only when every one succeeds; the
        // first error fails the zip. The zipper throws away the four results and yields Unit.
        val saved: Single<Unit> = Single.zip(
            aircraftViewDao.upsert(aircraft.toAircraftViewData(dateNow)),
            aircraftGeneralDao.upsert(aircraft.toGeneralData(dateNow)),
            aircraftPlanningDao.upsert(aircraft.toPlanningData(dateNow)),
            aircraftTechnicalStatusDao.upsert(aircraft.toTechnicalStatusData(dateNow)),
            { _, _, _, _ -> }
        )
        // The delete step is chained onto the upserts rather than run beside them.
        return saved.deleteOldAircraftDataFromDatabase(dateNow)
    }

    // Once the upserts are done, clears the data older than the given save time
    private fun Single<Unit>.deleteOldAircraftDataFromDatabase(dateNow: String): Single<Unit> {
        // flatMap starts the deletes only after the zipped upserts succeed, so a failed upsert
        // leaves the earlier data in place.
        return this.flatMap {
            // The four deletes run in parallel under the same rule: any failure fails the whole
            // save.
            Single.zip(
                aircraftViewDao.deleteOldAircraftViewData(dateNow),
                aircraftGeneralDao.deleteOldAircraftGeneralData(dateNow),
                aircraftPlanningDao.deleteOldPlanningData(dateNow),
                aircraftTechnicalStatusDao.deleteOldTechnicalStatusData(dateNow),
                { _, _, _, _ -> }
            )
        }
    }

}

/**
 * The view entity keeps only the identifying fields plus the save timestamp.
 */
fun Aircraft.toAircraftViewData(dateNow: String): AircraftViewData {
    return AircraftViewData(
        id = id,
        apiCallUpdateDate = dateNow,
        msn = msn,
        serie = serie)
}

/**
 * Builds the general entity. generalComment and occStatus always become Comment objects, even when
 * the source is null; in that case every field, including the converted date, comes from a null
 * input.
 */
fun Aircraft.toGeneralData(dateNow: String): AircraftGeneralData {
    return AircraftGeneralData(
        id = id,
        apiCallUpdateDate = dateNow,
        deliveryCenter = deliveryCenter,
        deliveryTeam = deliveryTeam.map {
            // Team members are copied field by field, keeping the source order of the list.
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
        generalComment = Comment(
            date = generalComment?.date.getDatabaseStringFromSeconds(),
            comment = generalComment?.comment,
            commenter = generalComment?.commenter,
            commentHtml = generalComment?.commentHtml),
        occStatus = Comment(
            date = occStatus?.date.getDatabaseStringFromSeconds(),
            comment = occStatus?.comment,
            commenter = occStatus?.commenter,
            commentHtml = occStatus?.commentHtml
        ),
        planningEventHideMessage = planningEventHideMessage,
        planningEvents = planningEvents.map {
            // The general table stores a reduced event with name, risk and the two converted
            // dates; the planning table below keeps the fuller form.
            PlanningEventGeneral(
                endDate = it.endDate.getDatabaseStringFromSeconds(),
                name = it.name,
                risk = it.risk,
                startDate = it.startDate.getDatabaseStringFromSeconds()
            )
        })
}

/**
 * Builds the planning entity from the same planningEvents list as toGeneralData, adding the
 * truncate message.
 */
fun Aircraft.toPlanningData(dateNow: String): PlanningData {
    return PlanningData(
        id = id,
        apiCallUpdateDate = dateNow,
        planningEventHideMessage = planningEventHideMessage,
        planningEventTruncateMessage = planningEventTruncateMessage,
        planningEvents = planningEvents.map {
            // Each event always gets a PlanningComment. A missing milestoneComment yields one
            // whose fields are all null.
            PlanningEvent(
                endDate = it.endDate.getDatabaseStringFromSeconds(),
                location = it.location,
                longName = it.longName,
                name = it.name,
                priority = it.priority,
                risk = it.risk,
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
 * Builds the technical status entity. The significant-items, CLB and TLB sections are always
 * created; when a source section is null, its counts are null and its items become an empty list,
 * so readers never see a null list.
 */
fun Aircraft.toTechnicalStatusData(dateNow: String): TechnicalStatusData {
    return TechnicalStatusData(
        id = id,
        apiCallUpdateDate = dateNow,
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
            total = clb?.total,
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
                    status = item.status,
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
            total = tlb?.total,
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
