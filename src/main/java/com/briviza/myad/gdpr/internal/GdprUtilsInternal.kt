/*
 * Treats consent as still valid only when the stored version equals the literal sent by
 * GdprRepository; any other stored value yields false.
 */
package com.briviza.myad.gdpr.internal

import com.briviza.myad.datasource.external.sharedpreferences.GdprSharedPreferences
import com.briviza.myad.gdpr.external.GdprUtils

class GdprUtilsInternal(private val sharedPrefHelper: GdprSharedPreferences) : GdprUtils {

    override fun isGdprStillValid(): Boolean {
        return sharedPrefHelper.getVersion() == "1.1.0"
    }
}
