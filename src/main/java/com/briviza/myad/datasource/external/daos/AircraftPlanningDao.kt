/*
 * Room access for planning rows keyed by scsCode. It offers a live lookup, an insert that
 * overwrites a row with the same key, and a purge that keeps only the rows whose
 * insertOrUpdateDate equals the date passed in.
 */
package com.briviza.myad.datasource.external.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
abstract class AircraftPlanningDao {
    /**
     * Emits again after each table write and stays silent when no row has this scsCode.
     */
    @Transaction
    @Query("SELECT * FROM AircraftPlanningData where scsCode = :id")
    abstract fun getPlanningDataById(id: String): Observable<PlanningData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsert(entity: PlanningData): Single<Long>

    /**
     * Passing a date that no row carries deletes every row.
     */
    @Query("Delete from AircraftPlanningData Where insertOrUpdateDate != :apiDate")
    abstract fun deleteOldPlanningData(apiDate: String): Single<Int>
}
