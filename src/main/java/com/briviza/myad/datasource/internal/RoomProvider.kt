/*
 * Opens the app's Room database encrypted with SQLCipher, using the passphrase from KeyHelper and
 * a shared-preferences flag that records whether the stored database is already encrypted. An
 * unset flag deletes the existing database file before opening. A test query then decides whether
 * to return the database, retry once with the flag cleared, or wipe app storage and throw.
 */
package com.briviza.myad.datasource.internal

import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.room.Room
import com.briviza.myad.datasource.external.AppDatabase
import com.briviza.myad.datasource.external.sharedpreferences.DatabaseSharedPreferences
import net.sqlcipher.database.SQLiteException
import net.sqlcipher.database.SupportFactory

private const val DATABASE_NAME = "appDatabase"

internal class RoomProvider(
    private val application: Application,
    private val keyHelper: KeyHelper,
    private val databaseSharedPreferences: DatabaseSharedPreferences
) {
    /**
     * Creates an encrypted Room database.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun createEncryptedRoomDatabase(isRetrying: Boolean = false): AppDatabase {
        // Fetched first, which on a first run also creates the passphrase file before any database
        // is opened.
        val passphrase: ByteArray = keyHelper.getPassphrase()
        // Delete database if was not encrypted
        if (!databaseSharedPreferences.isDatabaseEncrypted()) {
            application.baseContext.deleteDatabase(DATABASE_NAME)
        }

        // Set before opening. The retry path resets it to false, so the second attempt deletes the
        // database file and starts empty.
        databaseSharedPreferences.setDatabaseEncrypted(true)
        return Room.databaseBuilder(application, AppDatabase::class.java, DATABASE_NAME)
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .openHelperFactory(SupportFactory(passphrase))
            .build()
            .let { database ->
                if (!checkDatabaseAccess(database)) {
                    // isRetrying allows a single retry. A first failure reopens with isRetrying
                    // true, and a second failure wipes the cache and data directories and throws.
                    if (isRetrying) {
                        // Clear cache
                        application.baseContext.cacheDir.deleteRecursively()
                        // Clear the application data directory
                        application.baseContext.dataDir.deleteRecursively()
                        throw Error("Fatal Unexpected Error")
                    } else {
                        // Close the failed database, reset the encryption flag and retry once
                        database.close()
                        databaseSharedPreferences.setDatabaseEncrypted(false)
                        createEncryptedRoomDatabase(true)
                    }
                } else database
            }
    }

    /**
     * Method to know if we have access to the Room DB.
     *
     * @param appDatabase Room DB
     */
    private fun checkDatabaseAccess(appDatabase: AppDatabase): Boolean {
        // Any successful query on the msns table shows the passphrase opens the file. Only
        // SQLCipher's SQLiteException counts as no access, and other exceptions propagate to the
        // caller.
        return try {
            appDatabase.msnsDao().countMsns()
            true
        } catch (e: SQLiteException) {
            false
        }
    }
}
