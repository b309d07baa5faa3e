/*
 * Room access for AircraftViewData by delivery site. It offers a live query, an
 * overwrite-on-conflict insert, and a purge that drops every row whose insertOrUpdateDate differs
 * from the date supplied.
 */
package com.briviza.myad.datasource.external.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.briviza.myad.datasource.external.entities.aircraftview.AircraftViewData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
abstract class AircraftViewDao {
    /**
     * Keeps emitting the first matching row after each table change and emits nothing while none
     * matches.
     */
    @Transaction
    @Query("SELECT * FROM AircraftViewData where deliverySite = :id")
    abstract fun getAircraftViewDataById(id: String): Observable<AircraftViewData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsert(entity: AircraftViewData): Single<Long>

    /**
     * Emits how many rows were deleted.
     */
    @Query("Delete from AircraftViewData Where insertOrUpdateDate != :apiDate")
    abstract fun deleteOldAircraftViewData(apiDate: String): Single<Int>
}
