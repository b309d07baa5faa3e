package com.briviza.myad.network.internal.aircraft

import com.briviza.myad.core.utils.toDatabaseString
import com.briviza.myad.datasource.external.daos.AircraftGeneralDao
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao
import com.briviza.myad.datasource.external.daos.AircraftTechnicalStatusDao
import com.briviza.myad.datasource.external.daos.AircraftViewDao
import com.briviza.myad.network.external.Result
import com.briviza.myad.network.external.failed
import com.briviza.myad.network.external.startLoading
import com.briviza.myad.network.external.stopLoading
import com.briviza.myad.network.external.success
import com.briviza.myad.network.internal.aircraft.model.Aircraft
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime

class AircraftLogic(
    private val aircraftViewDao: AircraftViewDao,
    private val aircraftGeneralDao: AircraftGeneralDao,
    private val aircraftPlanningDao: AircraftPlanningDao,
    private val aircraftTechnicalStatusDao: AircraftTechnicalStatusDao,
    private val dataSource: AircraftNetworkDataSource
) {

    fun fetchAircraftAndSave(aircraftId: String): Observable<Result<Unit>> {
        return Observable.create { emitter ->
            emitter.startLoading()

            dataSource.getAircraft(aircraftId).doOnSuccess { result ->
                if (result is Result.Success) {
                    saveAircraftToDatabase(result.data)
                        .doOnSuccess {
                            // Loading is stopped before the success value, so observers never see
                            // success while still loading.
                            emitter.stopLoading()
                            emitter.success(Unit)
                            emitter.onComplete()
                        }
                        .doOnError {
                            // A failed save is reported through the returned stream rather than
                            // thrown.
                            emitter.failed(it)
                            emitter.onComplete()
                        }
                        .subscribe()
                } else if (result is Result.Progress) {
                    if (result.loading) emitter.startLoading() else emitter.stopLoading()
                    emitter.onComplete()
                } else if (result is Result.Failure) {
                    emitter.failed(result.e)
                    emitter.onComplete()
                }
            }.doOnError {
                emitter.failed(it)
                emitter.onComplete()
            }.subscribe()
        }
    }

    private fun saveAircraftToDatabase(aircraft: Aircraft): Single<Unit> {
        val now = DateTime.now()
        // One timestamp is taken per save and used both to stamp every upserted row and as the
        // cutoff for the deletes, so both must get this same value.
        val dateNow = now.toDatabaseString().toString()

        // zip subscribes to all four upserts; if any one errors, the combined Single errors and
        // the deletes never run.
        val saved: Single<Unit> = Single.zip(
            aircraftViewDao.upsert(aircraft.toAircraftViewData(dateNow)),
            aircraftGeneralDao.upsert(aircraft.toGeneralData(dateNow)),
            aircraftPlanningDao.upsert(aircraft.toPlanningData(dateNow)),
            aircraftTechnicalStatusDao.upsert(aircraft.toTechnicalStatusData(dateNow)),
            { _, _, _, _ -> }
        )
        return saved.deleteOldAircraftDataFromDatabase(dateNow)
    }

    // Once the upserts are done, clears the data older than the given save time
    private fun Single<Unit>.deleteOldAircraftDataFromDatabase(dateNow: String): Single<Unit> {
        // flatMap starts the deletes only after all four upserts succeed, so old rows are not
        // removed before their replacements are written.
        return this.flatMap {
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
