/*
 * Holds launch, login, version and demo-mode state in one private preferences file, whose file
 * name is the VERSION_NUMBER constant. Each getter falls back to a default when its key is absent.
 * A fresh install therefore reports a first launch and a first login, no demo mode and an empty
 * version.
 */
package com.briviza.myad.datasource.external.sharedpreferences

import android.app.Application
import android.content.Context

class UserProfileSharedPreferences(application: Application) {

    private val sharedPreferences = application.getSharedPreferences(
        VERSION_NUMBER,
        // `Context.MODE_PRIVATE` is the default operating mode for shared preferences
        // and it means it's only accessible by the calling application
        Context.MODE_PRIVATE
    )

    fun isFirstLaunch(): Boolean = sharedPreferences.getBoolean(KEY_FIRST_LAUNCH, true)
    fun setFirstLaunch(value: Boolean) = sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH, value).apply()

    /**
     * The elvis turns a null from getString into an empty string, so callers always get a non-null
     * version.
     */
    fun getVersion(): String = sharedPreferences.getString(KEY_VERSION_NUMBER, "")
            ?: ""
    fun setVersion(value: String) = sharedPreferences.edit().putString(KEY_VERSION_NUMBER, value).apply()

    fun isFirstLogin(): Boolean = sharedPreferences.getBoolean(KEY_FIRST_LOGIN, true)
    fun setFirstLogin(firstLogin: Boolean) = sharedPreferences.edit().putBoolean(KEY_FIRST_LOGIN, firstLogin).apply()

    fun isDemoMode(): Boolean = sharedPreferences.getBoolean(KEY_DEMO_MODE, false)
    fun setDemoMode(value: Boolean) = sharedPreferences.edit().putBoolean(KEY_DEMO_MODE, value).apply()

    companion object {
        private const val VERSION_NUMBER = "VERSION_NUMBER"
        private const val KEY_FIRST_LAUNCH = "KEY_FIRST_LAUNCH"
        private const val KEY_FIRST_LOGIN = "KEY_FIRST_LOGIN"
        private const val KEY_DEMO_MODE = "KEY_DEMO_MODE"
        private const val KEY_VERSION_NUMBER = "KEY_VERSION_NUMBER"
    }
}
