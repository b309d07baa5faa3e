/*
 * Turns an aircraft's stored planning events into the ordered list of timeline items the planning
 * screen shows. loadData streams PlanningData from the DAO. convertPlanningEventsToItems drops
 * events with unparsable or reversed dates and orders the rest as past, current, then upcoming
 * groups. It then walks them once to emit Milestone items, at most one InBetween marker for the
 * present moment, and trailing truncate, empty, hide or missing-TOT items. Every date decision
 * reads DateTime.now() at call time, so the same events can give different items on different
 * days.
 */
package com.briviza.myad.aircraftplanning.internal

import android.content.Context
import com.briviza.myad.aircraftplanning.R
import com.briviza.myad.aircraftplanning.external.MilestoneItem
import com.briviza.myad.aircraftplanning.external.PlanningSharedLogic
import com.briviza.myad.core.utils.removeMinAndSec
import com.briviza.myad.core.utils.removeTime
import com.briviza.myad.core.utils.setTimeToLastMillisecOfDay
import com.briviza.myad.core.utils.toDate
import com.briviza.myad.core.utils.toDateTime
import com.briviza.myad.core.utils.toDateWithTime
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningData
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningEvent
import io.reactivex.rxjava3.core.Observable
import org.joda.time.DateTime

/**
 * The context is used only to format the commenter string; the DAO is used only by loadData.
 */
class PlanningLogic(
    private val context: Context,
    private val planningDao: AircraftPlanningDao
) : PlanningSharedLogic {

    /**
     * Passes on a PlanningData only when it differs, by equals, from the previous emission, so
     * repeated identical loads are dropped.
     */
    fun loadData(aircraftId: String): Observable<PlanningData> {
        return planningDao.getPlanningDataById(aircraftId)
            .distinctUntilChanged()
    }

    /**
     * The result is ordered by group rather than by one global sort: past events first, then those
     * spanning today, then those starting today or later, each group sorted by its own keys.
     */
    private fun List<PlanningEvent>.filterAndSortValidDates(): List<PlanningEvent> {
        // Remove milestones with missing dates or invalid dates: startdate > enddate
        val filteredEvents = this
            .filter {
                // Both dates must parse and start must not be after end; the later !! on these
                // dates in this class rely on this filter having run first.
                it.startDate?.toDateTime() != null && it.endDate?.toDateTime() != null &&
                        it.startDate!!.toDateTime()!! <= it.endDate!!.toDateTime()!!
            }
        //Concatenate filter and sort lists
        return concatenate(filterAndSortPastAndCurrentEvents(filteredEvents),
            filterAndSortCurrentEvents(filteredEvents),
            filterAndSortCurrentAndFutureEvents(filteredEvents))
    }

    /**
     * Keeps argument order, so the order of the groups decides the order of items in the timeline.
     */
    private fun <T> concatenate(vararg lists: List<T>): List<T> {
        return listOf(*lists)
            .flatten()
    }

    override fun convertPlanningEventsToItems(
        planningEvents: List<PlanningEvent>?,
        truncateMessage: String,
        planningEventHideMessage: String
    ): MutableList<MilestoneItem> {
        val today = DateTime.now()
        val sortedEvents: List<PlanningEvent> = planningEvents.orEmpty().filterAndSortValidDates()

        // Set once today's position is marked, either by an event containing now or by an inserted
        // InBetween; after that no event is tested for containment and no second marker is added.
        var inBetweenHasBeenAdded = false

        val milestones: MutableList<MilestoneItem> = ArrayList()
        sortedEvents.forEachIndexed { index, planningEvent ->

            val startDate: DateTime = planningEvent.startDate!!.toDateTime()!!
            val endDate: DateTime = planningEvent.endDate!!.toDateTime()!!

            // Only the first event containing now is highlighted: if overlapping events A and B
            // both span now, A gets the plane icon and background highlight and B does not.
            val todayIsContainedBetweenDates = if (!inBetweenHasBeenAdded) {
                today.isDateContainedBetween(startDate, endDate).also {
                    // Then this is the last "inbetween" to be added to the milestones
                    if (it) inBetweenHasBeenAdded = true
                }
            } else false

            // When no event contained now, the first event starting after now gets a marker placed
            // before it; the marker's first flag is true when it is the top item.
            if (!inBetweenHasBeenAdded && startDate > DateTime.now()) {
                // Then add a separator "InBetween" before the current planningEvent (iteration element)
                milestones.add(
                    MilestoneItem.InBetween(
                        R.drawable.ic_plane,
                        R.color.blue_600,
                        false,
                        false,
                        milestones.isEmpty(),
                        false
                    )
                )
                inBetweenHasBeenAdded = true
            }

            val collapsedDates: Pair<Date.StartDate, Date.EndDate> = planningEvent.getCollapsedDates()
            // commentHtml is used when it has non-blank text; otherwise the plain comment is used,
            // or an empty string when both are null.
            val comment = if (!planningEvent.milestoneComment?.commentHtml.isNullOrBlank() &&
                planningEvent.milestoneComment?.commentHtml!!.isNotEmpty()
            ) {
                planningEvent.milestoneComment?.commentHtml
            } else planningEvent.milestoneComment?.comment ?: ""

            milestones.add(
                MilestoneItem.Milestone(
                    planningEvent.name ?: "-",
                    planningEvent.longName,
                    planningEvent.location,
                    planningEvent.priority,
                    Date.StartDate(planningEvent.startDate),
                    collapsedDates.first.label,
                    collapsedDates.first.value,
                    Date.EndDate(planningEvent.endDate),
                    collapsedDates.second.label,
                    collapsedDates.second.value,
                    comment,
                    planningEvent.getCommenter(),
                    planningEvent.getMilestoneIcon(todayIsContainedBetweenDates),
                    planningEvent.getRiskColor(),
                    planningEvent.getBackgroundColor(todayIsContainedBetweenDates),
                    todayIsContainedBetweenDates,
                    false,
                    isLastEventOnPlanning(
                        index,
                        sortedEvents.lastIndex,
                        inBetweenHasBeenAdded,
                        truncateMessage
                    ),
                    milestones.isEmpty(),
                    false
                )
            )

            // Trace with past A, current B and future C: items are A, B highlighted, C, then
            // TruncatePlanningMessage, and C's truncate flag is true when truncateMessage is
            // non-empty.
            if (inBetweenHasBeenAdded && index == sortedEvents.lastIndex) {
                milestones.add(MilestoneItem.TruncatePlanningMessage(truncateMessage))
            }
        }

        // If no inBetween have been added previously, then today is after the last event on planning
        if (!inBetweenHasBeenAdded && milestones.isNotEmpty()) milestones.add(
            MilestoneItem.InBetween(
                R.drawable.ic_plane,
                R.color.blue_600,
                false,
                false,
                false,
                true
            )
        )

        // Reached only when no event passed the date filter.
        if (milestones.isEmpty()) {
            milestones.add(MilestoneItem.NoMilestone)
        }

        // A non-empty hide message replaces everything built above, including NoMilestone.
        if (planningEventHideMessage.isNotEmpty()) {
            milestones.clear()
            milestones.add(MilestoneItem.HideEvent(planningEventHideMessage))
        }

        val totIndex = milestones
            .indexOfLast { it is MilestoneItem.Milestone && it.title == "TOT" }
        // NoTot is appended when no Milestone is titled exactly "TOT", unless the list is the
        // empty placeholder or the hidden notice.
        if (totIndex == -1 && milestones.none { it is MilestoneItem.NoMilestone } && planningEventHideMessage.isEmpty()) {
            milestones.add(MilestoneItem.NoTot)
        }

        return milestones
    }

    private fun PlanningEvent.getBackgroundColor(todayIsContainedBetweenDates: Boolean) =
        if (todayIsContainedBetweenDates) R.color.colorBackgroundHighlight else R.color.colorBackgroundSecondary

    private fun PlanningEvent.getMilestoneIcon(todayIsContainedBetweenDates: Boolean) = when {
        todayIsContainedBetweenDates -> R.drawable.ic_plane
        else -> R.drawable.shape_circle
    }

    /**
     * True only for the last sorted event, when today's position was already marked and a truncate
     * text exists.
     */
    private fun isLastEventOnPlanning(
        index: Int,
        lastIndex: Int,
        isCurrentPosition: Boolean,
        truncateMessage: String
    ): Boolean {
        return isCurrentPosition && index == lastIndex && truncateMessage.isNotEmpty()
    }

    /**
     * Gives the formatted commenter_date string only when both commenter and date are set;
     * otherwise it gives an empty string.
     */
    private fun PlanningEvent.getCommenter() =
        if (milestoneComment?.commenter != null && milestoneComment?.date != null) context.getString(
            R.string.commenter_date,
            milestoneComment?.date?.toDateWithTime(),
            milestoneComment?.commenter
        ) else ""

    /**
     * Unlike a plain isDateContainedBetween on the raw dates, this widens the range to midnight of
     * the start day and the last millisecond of the end day, so an event dated today counts for
     * the whole day.
     */
    private fun PlanningEvent.todayIsContainedIn() = DateTime.now()?.isDateContainedBetween(
        startDate!!.toDateTime()!!.withTime(0, 0, 0, 0),
        endDate!!.toDateTime()!!.withTime(23, 59, 59, 999)
    ) ?: false

    /**
     * Unknown or null risk values fall back to grey.
     */
    private fun PlanningEvent.getRiskColor() =
        when (this.risk) {
            "MEDIUM" -> R.color.yellow_600
            "CRITICAL" -> R.color.black
            "LOW" -> R.color.green_700
            "HIGH" -> R.color.red_600
            else -> R.color.grey_600
        }

    /**
     * Chooses which dates to show when collapsed. With now at noon, an event from yesterday to
     * this morning, or one entirely today, shows only its end; one starting tomorrow shows only
     * its start; one from yesterday to tomorrow shows both. An event starting exactly at
     * nowWithOnlyDate and ending tomorrow matches none of the first three branches and shows
     * neither.
     */
    private fun PlanningEvent.getCollapsedDates(): Pair<Date.StartDate, Date.EndDate> {
        val now = DateTime.now()
        val nowWithOnlyDate = now.removeTime()
        val nowWithLastTimeOfTheDay = now.setTimeToLastMillisecOfDay()
        return when {
            startDate!!.toDateTime()!! < nowWithOnlyDate && endDate!!.toDateTime()!! < nowWithLastTimeOfTheDay ||
                    startDate!!.toDateTime()!! >= nowWithOnlyDate && endDate!!.toDateTime()!! <= nowWithLastTimeOfTheDay
            -> Pair(Date.StartDate(""), Date.EndDate(endDate?.toDate()))

            startDate!!.toDateTime()!! > nowWithOnlyDate && endDate!!.toDateTime()!! > now ->
                Pair(
                    Date.StartDate(startDate?.toDate()),
                    Date.EndDate("")
                )

            startDate!!.toDateTime()!! < nowWithOnlyDate && endDate!!.toDateTime()!! > nowWithLastTimeOfTheDay ->
                Pair(
                    Date.StartDate(startDate?.toDate()),
                    Date.EndDate(endDate?.toDate())
                )

            else -> Pair(Date.StartDate(""), Date.EndDate(""))
        }
    }

    /**
     * Bounds are inclusive and may be given in either order, so a time between (end, start) still
     * returns true.
     */
    private fun DateTime.isDateContainedBetween(date1: DateTime, date2: DateTime): Boolean {
        val startDateTime = if (date1 <= date2) date1 else date2
        val endDateTime = if (date1 >= date2) date1 else date2
        return this >= startDateTime && this <= endDateTime
    }

    /**
     * Events that started before today's date and end no later than it. They are sorted by end,
     * then start, both compared after removeMinAndSec, then by name, so the most recently finished
     * event sits last, next to the current group.
     */
    private fun filterAndSortPastAndCurrentEvents(
        filteredEvents: List<PlanningEvent>
    ): List<PlanningEvent> {
        val now = DateTime.now()
        return filteredEvents.filter {
            // Get past and current planningEvent
            it.startDate!!.toDateTime()!!.removeTime() < now.removeTime()
                    && it.endDate!!.toDateTime()!!.removeTime() <= now.removeTime()
        }.sortedWith(
            compareBy(
                { it.endDate!!.toDateTime()!!.removeMinAndSec() },
                { it.startDate!!.toDateTime()!!.removeMinAndSec() },
                { it.name })
        )
    }

    /**
     * Events that start before today's date and end after it, or that start and end on today's
     * date. Example: yesterday to tomorrow is included, while today to tomorrow goes to the next
     * group.
     */
    private fun filterAndSortCurrentEvents(
        filteredEvents: List<PlanningEvent>
    ): List<PlanningEvent> {
        val nowWithOnlyDate = DateTime.now().removeTime()
        return filteredEvents.filter {
            // Get current events
            (it.startDate!!.toDateTime()!!.removeTime() < nowWithOnlyDate
                    && it.endDate!!.toDateTime()!!.removeTime() > nowWithOnlyDate) ||
                    (it.startDate!!.toDateTime()!!.removeTime() == nowWithOnlyDate
                            && it.endDate!!.toDateTime()!!.removeTime() == nowWithOnlyDate)
        }.sortedWith(
            compareBy(
                { it.startDate!!.toDateTime() },
                { it.endDate!!.toDateTime() },
                { it.name }
            ))
    }

    /**
     * Events whose start date is today or later and whose end date is after today, sorted by full
     * start, then end, then name.
     */
    private fun filterAndSortCurrentAndFutureEvents(
        filteredEvents: List<PlanningEvent>
    ): List<PlanningEvent> {
        val nowWithOnlyDate = DateTime.now().removeTime()
        return filteredEvents.filter {
            // Get current and future events
            it.startDate!!.toDateTime()!!.removeTime() >= nowWithOnlyDate &&
                    it.endDate!!.toDateTime()!!.removeTime() > nowWithOnlyDate
        }.sortedWith(
            compareBy(
                { it.startDate!!.toDateTime() },
                { it.endDate!!.toDateTime() },
                { it.name }
            )
        )
    }

    /**
     * Pairs a string resource for the label with the date text; the private constructor leaves
     * StartDate and EndDate as the only subtypes.
     */
    sealed class Date private constructor(val label: Int, val value: String?) {
        class StartDate(date: String?) : Date(R.string.start_date, date)
        class EndDate(date: String?) : Date(R.string.end_date, date)
    }
}
