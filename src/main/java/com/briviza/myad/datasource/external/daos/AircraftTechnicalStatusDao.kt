/*
 * Room access for technical-status rows. It offers a live lookup by scsCode, a replace-on-conflict
 * insert, and a purge of rows stamped with any insertOrUpdateDate other than the given one, so
 * only data saved with that date survives.
 */
package com.briviza.myad.datasource.external.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TechnicalStatusData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
abstract class AircraftTechnicalStatusDao {
    /**
     * Emits nothing until a matching row exists, then emits again on each table change.
     */
    @Transaction
    @Query("SELECT * FROM AircraftTechnicalStatusData where scsCode = :id")
    abstract fun getTechnicalStatusDataById(id: String): Observable<TechnicalStatusData>

    /**
     * On a key clash the old row is deleted and the new one inserted. Emits the resulting row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsert(entity: TechnicalStatusData): Single<Long>

    @Query("Delete from AircraftTechnicalStatusData Where insertOrUpdateDate != :apiDate")
    abstract fun deleteOldTechnicalStatusData(apiDate: String): Single<Int>
}
