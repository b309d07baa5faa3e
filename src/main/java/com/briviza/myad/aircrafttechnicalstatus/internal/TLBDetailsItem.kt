/*
 * Holds one item's display fields and status; the dash defaults apply only when an argument is
 * omitted, not when null is passed.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

import android.content.Context

data class TLBDetailsItem (
    val itemRef: String? = "-",
    val description: String? = "-",
    val category: String? = "-",
    val lastUpdatedDate: String? = "-",
    val rawStatus: String?,
    val status: TLBStatus
) {
    fun getLabelisedTextValue(context: Context): String {
        return rawStatus ?: "-"
    }
}
