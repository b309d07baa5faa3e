/*
 * Exercises PlanningLogic.convertPlanningEventsToItems and the header adapter that shows its rows.
 * Each test converts hand-made events with the clock frozen in UTC by setUp and the defaults
 * restored by tearDown, then checks the rows' order, styling and date texts through titles(). The
 * last test puts the rows in a RecyclerView through setPlanningAdapterWithHeader. It checks that a
 * click on a row from an older list goes through while a newer list is pending.
 */
package com.briviza.myad.aircraftplanning

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briviza.myad.aircraftplanning.external.MilestoneItem
import com.briviza.myad.aircraftplanning.internal.MilestonesAdapter
import com.briviza.myad.aircraftplanning.internal.PlanningLogic
import com.briviza.myad.aircraftplanning.internal.setPlanningAdapterWithHeader
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao
import com.briviza.myad.datasource.external.entities.aircraftplanning.Comment
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningData
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.TimeZone

/**
 * "Now" is pinned to 15 Jun 2021 12:00 UTC, in the UTC zone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanningLogicTest {

    private lateinit var logic: PlanningLogic
    private val zone = TimeZone.getDefault()
    private val jodaZone = DateTimeZone.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        DateTimeZone.setDefault(DateTimeZone.UTC)
        DateTimeUtils.setCurrentMillisFixed(1623758400000L)
        // Reads never emit and writes succeed, so the rows come only from the list under test.
        logic = PlanningLogic(RuntimeEnvironment.getApplication(), object : AircraftPlanningDao() {
            override fun getPlanningDataById(id: String) = Observable.never<PlanningData>()
            override fun upsert(entity: PlanningData) = Single.just(0L)
            override fun deleteOldPlanningData(apiDate: String) = Single.just(0)
        })
    }

    @After
    fun tearDown() {
        DateTimeUtils.setCurrentMillisSystem()
        DateTimeZone.setDefault(jodaZone)
        TimeZone.setDefault(zone)
    }

    /**
     * Dates come without a zone, so the helper appends .000Z to make them UTC; a null date stays
     * null, which builds undated events.
     */
    private fun event(name: String, start: String?, end: String?, comment: Comment? = null, risk: String? = null) =
        PlanningEvent(name = name, startDate = start?.let { "${it}.000Z" }, endDate = end?.let { "${it}.000Z" }, milestoneComment = comment, risk = risk)

    /**
     * InBetween prints as now and the message rows carry their text, so an empty truncate message
     * shows as truncate:.
     */
    private fun List<MilestoneItem>.titles() = map {
        when (it) {
            is MilestoneItem.Milestone -> it.title
            is MilestoneItem.InBetween -> "now"
            is MilestoneItem.TruncatePlanningMessage -> "truncate:${it.truncateMessage}"
            is MilestoneItem.HideEvent -> "hide:${it.planningEventHideMessage}"
            else -> it.javaClass.simpleName
        }
    }

    @Test
    fun eventsArePastThenCurrentThenFutureAroundTheCurrentPosition() {
        // The list is out of order and includes Reversed, whose start is after its end, and
        // Undated, which has no start.
        val items = logic.convertPlanningEventsToItems(listOf(
            event("TOT", "2021-07-01T08:00:00", "2021-07-01T10:00:00"),
            event("Future", "2021-06-20T08:00:00", "2021-06-25T08:00:00"),
            event("Current", "2021-06-14T08:00:00", "2021-06-16T08:00:00",
                Comment(date = "2021-06-14T09:30:00.000Z", commenter = "Bob", comment = "On track"), risk = "HIGH"),
            event("Past2", "2021-05-20T08:00:00", "2021-06-10T08:00:00"),
            event("Past1", "2021-06-01T08:00:00", "2021-06-05T08:00:00"),
            event("Reversed", "2021-06-05T08:00:00", "2021-06-01T08:00:00"),
            event("Undated", null, "2021-06-01T08:00:00"),
        ), "More milestones later", "")

        // Reversed and Undated are dropped, and Past1 precedes Past2 even though Past2 starts
        // earlier. With a TOT present, the truncate row closes the list and no NoTot row appears.
        assertEquals(listOf("Past1", "Past2", "Current", "Future", "TOT", "truncate:More milestones later"), items.titles())
        val milestones = items.filterIsInstance<MilestoneItem.Milestone>()
        // Index 2 among the milestone rows, after Past1 and Past2.
        val current = milestones[2]
        assertTrue(current.isCurrentPosition)
        assertEquals(R.drawable.ic_plane, current.milestoneIcon)
        assertEquals(R.color.colorBackgroundHighlight, current.backgroundColor)
        // The current event carries risk HIGH and is expected with the red icon colour.
        assertEquals(R.color.red_600, current.milestoneIconColor)
        // The comment's 09:30Z time is printed unchanged because the default zone is UTC.
        assertEquals("14 Jun 2021, 09:30 by Bob", current.commentDateAndAuthor)
        assertEquals("14 Jun 2021" to "16 Jun 2021", current.startDateValue to current.endDateValue)
        milestones.filter { it !== current }.forEach {
            assertFalse(it.isCurrentPosition)
            assertEquals(R.drawable.shape_circle, it.milestoneIcon)
            assertEquals(R.color.colorBackgroundSecondary, it.backgroundColor)
        }
        // A past event shows only its end date and a future one only its start, while the current
        // one above shows both.
        assertEquals("" to "05 Jun 2021", milestones[0].startDateValue to milestones[0].endDateValue)
        assertEquals("20 Jun 2021" to "", milestones[3].startDateValue to milestones[3].endDateValue)
        // TOT is the last milestone, and its timeline is dashed after it.
        assertTrue(milestones.last().isTimelineAfterDashed)
        assertTrue(milestones.first().isFirst)
    }

    @Test
    fun aPlaneRowMarksNowWhenNoEventContainsIt() {
        val between = logic.convertPlanningEventsToItems(listOf(
            event("Future", "2021-06-20T08:00:00", "2021-06-25T08:00:00"),
            event("Past", "2021-06-01T08:00:00", "2021-06-05T08:00:00"),
        ), "", "")
        // No event contains 15 Jun 12:00, so a now row sits between Past and Future; without TOT,
        // the empty truncate row is followed by NoTot.
        assertEquals(listOf("Past", "now", "Future", "truncate:", "NoTot"), between.titles())

        val allPast = logic.convertPlanningEventsToItems(listOf(
            event("Past", "2021-06-01T08:00:00", "2021-06-05T08:00:00"),
        ), "", "")
        // With only past events, the now row comes last and is flagged isLast, and no truncate row
        // appears.
        assertEquals(listOf("Past", "now", "NoTot"), allPast.titles())
        assertTrue((allPast[1] as MilestoneItem.InBetween).isLast)
    }

    @Test
    fun hideMessageOrNoValidEventReplacesTheTimeline() {
        val past = listOf(event("Past", "2021-06-01T08:00:00", "2021-06-05T08:00:00"))
        // A non-empty third argument replaces even a valid timeline with a single hide row.
        assertEquals(listOf("hide:Planning not shared"), logic.convertPlanningEventsToItems(past, "", "Planning not shared").titles())
        assertEquals(listOf("NoMilestone"), logic.convertPlanningEventsToItems(null, "", "").titles())
        // A null list and a list whose only event has no dates both give a lone NoMilestone row.
        assertEquals(listOf("NoMilestone"), logic.convertPlanningEventsToItems(listOf(event("Undated", null, null)), "", "").titles())
    }

    @Test
    fun aShownRowStillFoldsWhileAShorterPlanningIsOnItsWay() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.briviza.myad.customer.R.style.Theme_MyAD)
        val activity = controller.setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // Each call hands a new ObservableArrayList to the helper, which puts a Header row first.
        fun show(items: List<MilestoneItem>) = setPlanningAdapterWithHeader(list, ObservableArrayList<MilestoneItem>().apply { addAll(items) })
        show(logic.convertPlanningEventsToItems(listOf(
            event("Past", "2021-06-01T08:00:00", "2021-06-05T08:00:00"),
            event("Current", "2021-06-14T08:00:00", "2021-06-16T08:00:00"),
        ), "", ""))
        // Idling for a second lets the first list reach the RecyclerView and lay out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The holder at position 2, the Current row after Header and Past, is clicked before the
        // looper runs again, while the shorter list is still on its way.
        show(logic.convertPlanningEventsToItems(null, "", ""))
        (list.findViewHolderForAdapterPosition(2) as MilestonesAdapter.MilestoneVH).binding.viewMilestone.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Once idle, the adapter holds only the header and the NoMilestone row of the newer list.
        assertEquals(listOf("Header", "NoMilestone"), (list.adapter as MilestonesAdapter).currentList.titles())
    }
}
