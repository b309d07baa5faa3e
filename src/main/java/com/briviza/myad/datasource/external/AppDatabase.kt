/*
 * Room database definition that registers seven entity classes as tables and exposes five DAOs
 * through which the app reads and writes them. Room generates the concrete subclass, and each
 * abstract accessor returns the DAO bound to this database. MsnsDao alone covers three tables:
 * Msn, Program and DeliverySite.
 */
package com.briviza.myad.datasource.external

import androidx.room.Database
import androidx.room.RoomDatabase
import com.briviza.myad.datasource.external.daos.AircraftGeneralDao
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao
import com.briviza.myad.datasource.external.daos.AircraftTechnicalStatusDao
import com.briviza.myad.datasource.external.daos.AircraftViewDao
import com.briviza.myad.datasource.external.daos.MsnsDao
import com.briviza.myad.datasource.external.entities.aircraftgeneral.AircraftGeneralData
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningData
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TechnicalStatusData
import com.briviza.myad.datasource.external.entities.aircraftview.AircraftViewData
import com.briviza.myad.datasource.external.entities.msns.DeliverySite
import com.briviza.myad.datasource.external.entities.msns.Msn
import com.briviza.myad.datasource.external.entities.msns.Program

/**
 * Any change to an entity's columns needs a higher version and a migration, because Room refuses
 * to open a database whose schema no longer matches. With exportSchema false, no schema file is
 * written.
 */
@Database(
    entities = [
        AircraftGeneralData::class,
        AircraftViewData::class,
        PlanningData::class,
        TechnicalStatusData::class,
        DeliverySite::class,
        Msn::class,
        Program::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase: RoomDatabase() {
    abstract fun aircraftGeneralDao(): AircraftGeneralDao
    abstract fun aircraftViewDao(): AircraftViewDao
    abstract fun aircraftPlanningDao(): AircraftPlanningDao
    abstract fun aircraftTechnicalStatusDao(): AircraftTechnicalStatusDao
    abstract fun msnsDao(): MsnsDao
}
