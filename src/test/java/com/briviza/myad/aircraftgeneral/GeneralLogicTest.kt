/*
 * Checks how GeneralLogic condenses general planning events into a short milestone preview. setUp
 * sets both the java.util and the Joda default zones to UTC and freezes Joda's clock, and tearDown
 * restores the captured defaults. Each test feeds dated events through convertGeneralEventsToItems
 * and compares the resulting rows as strings.
 */
package com.briviza.myad.aircraftgeneral

import android.app.Application
import com.briviza.myad.aircraftgeneral.internal.GeneralLogic
import com.briviza.myad.aircraftplanning.external.MilestoneItem
import com.briviza.myad.aircraftplanning.internal.PlanningLogic
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao
import com.briviza.myad.datasource.external.entities.aircraftgeneral.PlanningEventGeneral
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.TimeZone

/**
 * "Now" is pinned to 15 Jun 2021 12:00 UTC, in the UTC zone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneralLogicTest {

    private lateinit var logic: GeneralLogic
    /**
     * Captured when the test instance is created, before setUp changes them, so tearDown can put
     * them back.
     */
    private val zone = TimeZone.getDefault()
    private val jodaZone = DateTimeZone.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        DateTimeZone.setDefault(DateTimeZone.UTC)
        DateTimeUtils.setCurrentMillisFixed(1623758400000L)
        // The DAO's read never emits and its writes succeed at once, so the rows come only from
        // the events passed in.
        logic = GeneralLogic(PlanningLogic(RuntimeEnvironment.getApplication(), object : AircraftPlanningDao() {
            override fun getPlanningDataById(id: String) = Observable.never<PlanningData>()
            override fun upsert(entity: PlanningData) = Single.just(0L)
            override fun deleteOldPlanningData(apiDate: String) = Single.just(0)
        }))
    }

    @After
    fun tearDown() {
        DateTimeUtils.setCurrentMillisSystem()
        DateTimeZone.setDefault(jodaZone)
        TimeZone.setDefault(zone)
    }

    /**
     * Each event runs from 08:00 UTC on its start date to 08:00 UTC on its end date.
     */
    private fun event(name: String, start: String, end: String) =
        PlanningEventGeneral(name = name, startDate = "${start}T08:00:00.000Z", endDate = "${end}T08:00:00.000Z")

    /**
     * A milestone becomes its title plus dash markers; any other row becomes its class name, such
     * as NoTot.
     */
    private fun List<MilestoneItem>.describe() = map {
        when (it) {
            is MilestoneItem.Milestone -> it.title + (if (it.isTimelineBeforeDashed) " dashed-before" else "") +
                    (if (it.isTimelineAfterDashed) " dashed-after" else "")
            else -> it.javaClass.simpleName
        }
    }

    @Test
    fun previewKeepsTheMilestonesAroundNowAndTotWithDashesWhereMilestonesAreHidden() {
        val items = logic.convertGeneralEventsToItems(listOf(
            event("P1", "2021-05-01", "2021-05-02"),
            event("P2", "2021-06-01", "2021-06-02"),
            event("C", "2021-06-14", "2021-06-16"),
            event("F1", "2021-06-20", "2021-06-21"),
            event("F2", "2021-06-25", "2021-06-26"),
            event("TOT", "2021-07-01", "2021-07-02"),
        ), "")

        // C contains now. Only P2 before it and F1 after it stay beside TOT, so P1 and F2 are
        // dropped and the dashes sit on the sides where they were.
        assertEquals(listOf("P2 dashed-before", "C", "F1 dashed-after", "TOT"), items.describe())
    }

    @Test
    fun previewWithoutTotEndsWithTheNoTotRow() {
        val items = logic.convertGeneralEventsToItems(listOf(
            event("P1", "2021-06-01", "2021-06-02"),
            event("C", "2021-06-14", "2021-06-16"),
            event("F1", "2021-06-20", "2021-06-21"),
        ), "")

        // With nothing hidden before it, P1 has no dash, F1 is still dashed after, and a NoTot row
        // takes TOT's place.
        assertEquals(listOf("P1", "C", "F1 dashed-after", "NoTot"), items.describe())
    }
}
