/*
 * Room access for AircraftGeneralData: a live query by delivery site, a replace-on-conflict
 * insert, and a purge of every row whose insertOrUpdateDate differs from a given date, which
 * leaves only the rows saved with that date.
 */
package com.briviza.myad.datasource.external.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.briviza.myad.datasource.external.entities.aircraftgeneral.AircraftGeneralData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
abstract class AircraftGeneralDao {
    /**
     * Re-emits on every change to the table and emits nothing while no row matches. If several
     * rows match, it takes the first.
     */
    @Transaction
    @Query("SELECT * FROM AircraftGeneralData where deliverySite = :id")
    abstract fun getAircraftGeneralDataById(id: String): Observable<AircraftGeneralData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsert(entity: AircraftGeneralData): Single<Long>

    /**
     * Emits the number of rows removed.
     */
    @Query("Delete from AircraftGeneralData Where insertOrUpdateDate != :apiDate")
    abstract fun deleteOldAircraftGeneralData(apiDate: String): Single<Int>
}
