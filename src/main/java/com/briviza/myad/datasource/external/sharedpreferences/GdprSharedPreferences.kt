package com.briviza.myad.datasource.external.sharedpreferences

import android.app.Application
import android.content.Context

class GdprSharedPreferences(application: Application) {

    private val sharedPreferences = application.getSharedPreferences(
        GDPR_USER_PREFERENCES,
        // `Context.MODE_PRIVATE` is the default operating mode for shared preferences
        // and it means it's only accessible by the calling application
        Context.MODE_PRIVATE
    )

    /**
     * Null means no version has been stored. Setting null removes the key instead of storing a
     * value.
     */
    fun getVersion(): String? = sharedPreferences.getString(KEY_GDPR_VERSION, null)
    fun setVersion(value: String?) = sharedPreferences.edit().putString(KEY_GDPR_VERSION, value).apply()

    companion object {
        private const val GDPR_USER_PREFERENCES = "GDPR_USER_PREFERENCES"
        private const val KEY_GDPR_VERSION = "KEY_GDPR_VERSION"
    }
}
