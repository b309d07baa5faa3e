/*
 * Room access for the Msn, Program and DeliverySite tables, each with live reads, batch
 * replace-on-conflict inserts, and a purge of rows whose insertOrUpdateDate differs from a given
 * date. Msn reads return FullMsn, which Room builds from several queries, and @Transaction keeps
 * those queries consistent with each other.
 */
package com.briviza.myad.datasource.external.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.briviza.myad.datasource.external.entities.msns.DeliverySite
import com.briviza.myad.datasource.external.entities.msns.FullMsn
import com.briviza.myad.datasource.external.entities.msns.Msn
import com.briviza.myad.datasource.external.entities.msns.Program
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
abstract class MsnsDao {
    // Msns
    @Transaction
    @Query("SELECT * FROM Msn")
    abstract fun getMsns(): Observable<List<FullMsn>>

    /**
     * Emits one snapshot of the list and completes, unlike getMsns, which keeps emitting on every
     * change.
     */
    @Transaction
    @Query("SELECT * FROM Msn")
    abstract fun getMsnsOnce(): Single<List<FullMsn>>

    /**
     * Emits one row id per input element, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertMsns(entity: List<Msn>): Single<List<Long>>

    /**
     * Removes only rows where both continent and executionDate are null; a row with either one set
     * stays.
     */
    @Query("Delete from Msn Where continent is null and executionDate is null")
    abstract fun deleteOrphanMsns(): Completable

    @Query("Delete from Msn Where insertOrUpdateDate != :apiDate")
    abstract fun deleteOldMsnData(apiDate: String): Single<Int>

    /**
     * Blocking call with no Rx wrapper. Room throws if it runs on the main thread unless
     * main-thread queries are allowed.
     */
    @Query("SELECT COUNT(*) FROM Msn")
    abstract fun countMsns(): Int

    // Programs
    @Transaction
    @Query("SELECT * FROM Program")
    abstract fun getPrograms(): Observable<List<Program>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertPrograms(entity: List<Program>): Single<List<Long>>

    @Query("Delete from Program Where insertOrUpdateDate != :apiDate")
    abstract fun deleteOldProgramData(apiDate: String): Single<Int>

    // Delivery sites
    @Transaction
    @Query("SELECT * FROM DeliverySite")
    abstract fun getDeliverySites(): Observable<List<DeliverySite>>

    /**
     * An empty list inserts nothing and emits an empty id list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertDeliverySites(entity: List<DeliverySite>): Single<List<Long>>

    @Query("Delete from DeliverySite Where insertOrUpdateDate != :apiDate")
    abstract fun deleteOldDeliverySiteData(apiDate: String): Single<Int>
}
