/*
 * Models each row of a milestone list as a sealed hierarchy: fixed singleton rows, message rows,
 * full milestone cards, and timeline-only rows between cards. Milestone and InBetween hold display
 * state and derive their visibility flags from their fields, so a view binds them by reading
 * properties alone. Milestone's date methods switch between preformatted strings when collapsed
 * and values from PlanningLogic dates when expanded. Every subtype overrides copy(), and the
 * singleton objects return themselves.
 */
package com.briviza.myad.aircraftplanning.external

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briviza.myad.aircraftplanning.R
import com.briviza.myad.aircraftplanning.internal.PlanningLogic
import com.briviza.myad.core.utils.toDate
import com.briviza.myad.core.utils.toDateTime

sealed class MilestoneItem {

    /**
     * Lets any row be duplicated without knowing its subtype; the data classes build a new
     * instance from the same fields, so the copy equals the original but is a separate object.
     */
    abstract fun copy(): MilestoneItem

    object Header : MilestoneItem() {
        override fun copy(): MilestoneItem = this
    }

    object NoTot : MilestoneItem() {
        override fun copy(): MilestoneItem = this
    }

    object NoMilestone : MilestoneItem() {
        override fun copy(): MilestoneItem = this
    }

    data class HideEvent(val planningEventHideMessage: String?) : MilestoneItem() {
        override fun copy(): MilestoneItem = HideEvent(planningEventHideMessage)
    }

    data class TruncatePlanningMessage(val truncateMessage: String) : MilestoneItem() {
        override fun copy(): MilestoneItem = TruncatePlanningMessage(truncateMessage)
    }

    /*Milestone card*/
    data class Milestone(
            val title: String,
            val longName: String?,
            val location: String?,
            val priority: String?,
            val startDate: PlanningLogic.Date.StartDate?,
            @field:StringRes val startDateLabel: Int,
            val startDateValue: String?,
            val endDate: PlanningLogic.Date.EndDate?,
            @field:StringRes val endDateLabel: Int,
            val endDateValue: String?,
            val comment: String?,
            val commentDateAndAuthor: String,
            @DrawableRes val milestoneIcon: Int,
            @ColorRes val milestoneIconColor: Int,
            @ColorRes val backgroundColor: Int,
            val isCurrentPosition: Boolean,
            val isTimelineBeforeDashed: Boolean,
            val isTimelineAfterDashed: Boolean,
            val isFirst: Boolean,
            val isLast: Boolean
    ) : MilestoneItem() {
        /**
         * Same rule as commentVisibility: true when comment has text or commentDateAndAuthor is
         * non-empty, so a card can be tapped exactly when it has a comment section to show.
         */
        val isClickable: Boolean
            get() = !comment.isNullOrEmpty() || commentDateAndAuthor.isNotEmpty()

        val commentVisibility: Boolean
            get() = !comment.isNullOrEmpty() || commentDateAndAuthor.isNotEmpty()

        val timelineBeforeVisibility: Boolean
            get() = !isFirst

        val timelineAfterVisibility: Boolean
            get() = !isLast

        /**
         * A blank longName such as "  " falls back to title, as a null one does.
         */
        val displayTitle
            get() = if (longName != null && !longName.isBlank()) longName else title

        /**
         * Expanded mode formats the raw start value with toDate; collapsed mode uses the
         * preformatted startDateValue. Either branch can yield null.
         */
        fun displayStartDateValue(isExpanded: Boolean): String? {
            return if (isExpanded) startDate?.value?.let { it.toDate() }
            else startDateValue
        }

        fun displayEndDateValue(isExpanded: Boolean): String? {
            return if (isExpanded) endDate?.value?.let { it.toDate() }
            else endDateValue
        }

        fun displayStartDateLabel(isExpanded: Boolean): Int {
            // When expanded and both dates parse to the same date-time, the start row gets the
            // generic date label, and endDateVisibility hides the end row, so only one date is
            // shown.
            return if (isExpanded && isDateIdentical()) R.string.date else startDateLabel
        }

        fun startDateVisibility(isExpanded: Boolean): Boolean {
            return if (!isExpanded) {
                !startDateValue.isNullOrEmpty()
            } else {
                !startDate?.value.isNullOrEmpty()
            }
        }

        fun endDateVisibility(isExpanded: Boolean): Boolean {
            return if (!isExpanded) {
                !endDateValue.isNullOrEmpty()
            } else {
                // The end row is shown only if it has a value and differs from the start
                // date-time.
                !endDate?.value.isNullOrEmpty() && !isDateIdentical()
            }
        }

        /**
         * Both sides are parsed before comparing, so two nulls count as identical. With no start
         * and no end date this returns true.
         */
        private fun isDateIdentical(): Boolean {
            val startDateTime = startDate?.value?.let { it.toDateTime() }
            val endDateTime = endDate?.value?.let { it.toDateTime() }
            return startDateTime == endDateTime
        }

        override fun copy(): MilestoneItem = Milestone(
                title, longName, location, priority, startDate, startDateLabel, startDateValue, endDate,
                endDateLabel, endDateValue, comment, commentDateAndAuthor, milestoneIcon, milestoneIconColor,
                backgroundColor, isCurrentPosition, isTimelineBeforeDashed, isTimelineAfterDashed, isFirst, isLast
        )
    }

    /*Timeline*/
    data class InBetween(
            @DrawableRes val icon: Int,
            @ColorRes val iconColor: Int,
            val isTimelineBeforeDashed: Boolean,
            val isTimelineAfterDashed: Boolean,
            val isFirst: Boolean,
            val isLast: Boolean
    ) : MilestoneItem() {
        /**
         * The connector above is hidden on the first row, and the one below on the last row,
         * matching Milestone.
         */
        val timelineBeforeVisibility
            get() = !isFirst
        val timelineAfterVisibility
            get() = !isLast

        override fun copy(): MilestoneItem = InBetween(
                icon, iconColor, isTimelineBeforeDashed, isTimelineAfterDashed, isFirst, isLast
        )
    }
}
