/*
 * Persists one flag saying whether the database is encrypted, in its own private preferences file.
 * It reads false until setDatabaseEncrypted has stored a value, and each write is applied in
 * memory at once and saved asynchronously.
 */
package com.briviza.myad.datasource.external.sharedpreferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class DatabaseSharedPreferences(application: Application) {

    private val sharedPreferences: SharedPreferences = application
        .getSharedPreferences(
            DATABASE_USER_PREFERENCES,
            Context.MODE_PRIVATE,
        )

    fun isDatabaseEncrypted(): Boolean = sharedPreferences.getBoolean(KEY_DB_ENCRYPTED, false)
    fun setDatabaseEncrypted(value: Boolean) = sharedPreferences.edit()
            .putBoolean(KEY_DB_ENCRYPTED, value)
            .apply()

    companion object {
        private const val DATABASE_USER_PREFERENCES = "DATABASE_USER_PREFERENCES"
        private const val KEY_DB_ENCRYPTED = "KEY_DB_ENCRYPTED"
    }
}
