/*
 * Maps CLB status text to a fixed set of statuses, each carrying a color resource and a text color
 * chosen to contrast with it.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

import android.graphics.Color
import androidx.annotation.ColorRes

import com.briviza.myad.aircrafttechnicalstatus.R

enum class CLBStatus(var rawValue: String, @ColorRes val colorRes: Int) {
    CLB_ACTION_AWAITED_FCM("FCM Action Awaited", R.color.clb1),
    CLB_ACTION_AWAITED_DTM("DTM Action Awaited", R.color.clb2),
    CLB_ACTION_AWAITED_AQCM("AQCM Action Awaited", R.color.clb3),
    CLB_CUSTOMER_AWAITED("Customer Awaited", R.color.clb4),
    CLB_RFR_AWAITED("RFR Awaited", R.color.clb5),
    CLB_CREATED_NOT_SENT("Created not sent", R.color.clb6),
    CLB_OTHER_ACTION_AWAITED("Others Awaited", R.color.clb7),
    IN_PROGRESS("In Progress", R.color.clb8),
    NONE("", android.R.color.transparent);

    companion object {
        /**
         * Matching is exact and case-sensitive, and only two values are recognized: "In Progress"
         * gives IN_PROGRESS, while "FCM Action Awaited", "in progress" or null all give NONE.
         */
        fun getEnum(rawValue: String?): CLBStatus {
            return when {
                rawValue == CLB_CUSTOMER_AWAITED.rawValue -> CLB_CUSTOMER_AWAITED
                rawValue == IN_PROGRESS.rawValue -> IN_PROGRESS
                else -> NONE
            }
        }
    }

    /**
     * NONE's color is transparent, so its text is black; every other status gets white text.
     */
    fun getTextColorFromStatus(): Int {
        return if (this != NONE) Color.WHITE else Color.BLACK
    }
}
