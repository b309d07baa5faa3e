/*
 * Defines four risk levels, each tied to a title string and an indicator color resource, and
 * parses risk text into them.
 */
package com.briviza.myad.aircrafttechnicalstatus.internal

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.briviza.myad.aircrafttechnicalstatus.R

import java.util.Locale

enum class Risk(@StringRes val titleRes: Int, @ColorRes val colorRes: Int) {
    HIGH(R.string.significant_item_high, R.color.colorTechnicalStatusIndicator1),
    MEDIUM(R.string.significant_item_mid, R.color.colorTechnicalStatusIndicator2),
    LOW(R.string.significant_item_low, R.color.colorTechnicalStatusIndicator3),
    NONE(R.string.significant_item_no_risk, R.color.colorTechnicalStatusIndicator4);

    companion object {
        /**
         * Matching ignores case, whatever the device's locale. Any other string throws Error, not
         * Exception, so catch (e: Exception) misses it.
         */
        @Throws(Error::class)
        fun getFromString(risk: String): Risk {
            // Using Locale.ROOT keeps "high" matching under a Turkish default locale, where
            // uppercasing the i would give a dotted capital I.
            return when (risk.uppercase(Locale.ROOT)) {
                "HIGH" -> {
                    HIGH
                }
                "MEDIUM" -> {
                    MEDIUM
                }
                "LOW" -> {
                    LOW
                }
                "NONE" -> {
                    NONE
                }
                else -> {
                    // Nothing is trimmed, so "CRITICAL" or " high" with a leading space both end
                    // here; callers must check the text first or catch Error.
                    throw Error("This value is not supported or should be implemented")
                }
            }

        }
    }
}
