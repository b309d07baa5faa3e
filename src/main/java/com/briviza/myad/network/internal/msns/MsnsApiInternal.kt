/*
 * Fetches msns, programs and delivery sites from the network data source and writes them to the
 * local database, reporting each stage as a Result on the returned Observable. A network success
 * starts the save, and the stream ends only once the save finishes or fails. Every saved row
 * carries one shared timestamp, and the dao's delete-old calls then run with that same timestamp.
 * Errors from either the network call or the save are emitted as a failure before completing.
 */
package com.briviza.myad.network.internal.msns

import com.briviza.myad.core.utils.toDatabaseString
import com.briviza.myad.datasource.external.daos.MsnsDao
import com.briviza.myad.datasource.external.entities.msns.DeliverySite as EntitiesDeliverySite
import com.briviza.myad.datasource.external.entities.msns.Msn as EntitiesMsn
import com.briviza.myad.datasource.external.entities.msns.Program as EntitiesProgram
import com.briviza.myad.network.external.MsnsApi
import com.briviza.myad.network.external.Result
import com.briviza.myad.network.external.failed
import com.briviza.myad.network.external.startLoading
import com.briviza.myad.network.external.stopLoading
import com.briviza.myad.network.external.success
import com.briviza.myad.network.internal.msns.model.DeliverySite
import com.briviza.myad.network.internal.msns.model.Msn
import com.briviza.myad.network.internal.msns.model.MsnsProgramsSites
import com.briviza.myad.network.internal.msns.model.Program
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime

class MsnsApiInternal(
    private val msnsDao: MsnsDao,
    internal val networkDataSource: MsnsNetworkDataSource
) : MsnsApi {

    override fun fetchMsnsAndSaveInDatabase(): Observable<Result<Unit>> {
        return Observable.create<Result<Unit>> { emitter ->
            emitter.startLoading()
            // Every branch below ends with onComplete, so the Observable finishes after a single
            // network response.
            networkDataSource
                .callMsnsAPI()
                .doOnSuccess { result ->
                    when (result) {
                        is Result.Success -> {
                            // Loading is not stopped until this save finishes, so consumers see
                            // loading stay on across both the fetch and the database write.
                            saveMsnsToDatabase(result.data)
                                .doOnComplete {
                                    emitter.stopLoading()
                                    emitter.success(Unit)
                                    emitter.onComplete()
                                }
                                .doOnError { e ->
                                    emitter.failed(e)
                                    emitter.onComplete()
                                }
                                // doOnError has reported the failure; the consumer keeps it from
                                // the global error handler.
                                .subscribe({}, {})
                        }
                        is Result.Progress -> {
                            // A Progress response only echoes its loading flag and completes, so
                            // no data is saved and no success is emitted.
                            if (result.loading) {
                                emitter.startLoading()
                            } else {
                                emitter.stopLoading()
                            }
                            emitter.onComplete()
                        }
                        is Result.Failure -> {
                            emitter.failed(result.e)
                            emitter.onComplete()
                        }
                    }
                }
                .doOnError { e ->
                    emitter.failed(e)
                    emitter.onComplete()
                }.subscribe({}, {}) // reported by doOnError, kept from the global error handler
        }.subscribeOn(Schedulers.io())
    }

    @Suppress("UnstableApiUsage")
    internal fun saveMsnsToDatabase(msns: MsnsProgramsSites): Completable {
        // One timestamp string is computed once and passed to every mapper and delete call, so the
        // delete step compares against exactly the value just written.
        val dateNow = DateTime.now().toDatabaseString().toString()
        val insertMsnsIntoDatabase = msnsDao
            .upsertMsns(msns.msns.map { it.toLocalMsn(dateNow) })

        val insertProgramsIntoDatabase = msnsDao
            .upsertPrograms(msns.programs.map { it.toLocalProgram(dateNow) })

        val insertDeliverySitesIntoDatabase = msnsDao
            .upsertDeliverySites(msns.deliverySites.map { it.toLocalDeliverySite(dateNow) })

        // All three upserts run under zip, and if any of them errors the zipped Single errors and
        // the delete step is skipped.
        val roomUpsertInsertOperations =
            Single.zip(
                insertProgramsIntoDatabase,
                insertDeliverySitesIntoDatabase,
                insertMsnsIntoDatabase
            ) { _, _, _ -> Unit }

        // The deletes start only after all three upserts have succeeded.
        val insertAndDeleteCompletable = roomUpsertInsertOperations.flatMap {
            deleteOldAircraftDataFromDatabase(dateNow)
        }

        // The Unit result is dropped, and only completion or error reaches the caller.
        return Completable.fromSingle(insertAndDeleteCompletable)
    }

    private fun deleteOldAircraftDataFromDatabase(dateNow: String): Single<Unit> {
        return Single.zip(
            msnsDao.deleteOldMsnData(dateNow),
            msnsDao.deleteOldProgramData(dateNow),
            msnsDao.deleteOldDeliverySiteData(dateNow)
        ) { _, _, _ -> Unit }
    }

    /**
     * A non-numeric msn makes toInt throw while the list is being mapped, before any upsert, and
     * the outer doOnError reports it. Null owner and operator fields are stored as empty strings.
     */
    private fun Msn.toLocalMsn(dateNow: String) = EntitiesMsn(
        id,
        programId,
        dateNow,
        deliverySiteId,
        msn.toInt(),
        serie,
        site,
        owner ?: "",
        operator ?: "",
        icaoOwner ?: "",
        icaoOperator ?: ""
    )

    private fun Program.toLocalProgram(dateNow: String) = EntitiesProgram(
        id, dateNow, name
    )

    private fun DeliverySite.toLocalDeliverySite(dateNow: String) = EntitiesDeliverySite(
        id, dateNow, name
    )
}
