/*
 * Preference file and key names used for stored app settings.
 */
package com.renvivel

object Constants {
    const val SAVED_EMAIL = "savedEmail"
    const val PREFS_FILENAME = "com.briviza.airbuspassport"
    const val PREF_KEY_NAME = "firstTimeUsed"
}
