/*
 * Pairs each status with a display string and a colour resource, and chooses the text colour to
 * draw over that colour.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

import android.graphics.Color
import com.briviza.myad.aircrafttechnicalstatus.R

enum class TLBStatus (var rawValue: String, val colorRes: Int) {
    TLB_OPEN("Open", R.color.colorTechnicalStatusIndicator5),
    TLB_COMPLETED("Completed", R.color.colorTechnicalStatusIndicator3),
    TLB_HIL("HIL", R.color.colorTechnicalStatusIndicator7),
    IN_PROGRESS("In Progress", R.color.colorTechnicalStatusIndicator6),
    NONE ("", android.R.color.transparent);

    companion object {
        // Always resolves to NONE, whatever the raw value.
        fun getEnum(rawValue: String?): TLBStatus {
            return NONE
        }
    }


    fun getTextColorFromStatus(): Int {
        // NONE, the only entry with a transparent colour, gets black text; every other status gets
        // white text.
        return if(this == NONE) Color.BLACK else Color.WHITE
    }
}
