/*
 * Holds one CLB row for display; each text field defaults to a dash only when omitted, so an
 * explicit null stays null.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

import android.content.Context

import com.briviza.myad.aircrafttechnicalstatus.R

data class CLBDetailsItem(
    val itemRef: String? = "-",
    val description: String? = "-",
    val location: String? = "-",
    val classification: String? = "-",
    val area: String? = "-",
    val lastUpdatedDate: String? = "-",
    val creationDate: String? = "-",
    val rawStatus: String?,
    val status: CLBStatus
) {
    /**
     * Only CLB_CUSTOMER_AWAITED and IN_PROGRESS get localized text; every other status, NONE
     * included, shows rawStatus, or a dash if it is null.
     */
    fun getLabelisedTextValue(context: Context): String {
        return when (status) {
            CLBStatus.CLB_CUSTOMER_AWAITED -> context.getString(R.string.clb_customer_awaited)
            CLBStatus.IN_PROGRESS -> context.getString(R.string.in_progress)
            else -> rawStatus ?: "-"
        }
    }
}
