/*
 * Keeps the user's token and name as strings in a private preferences file, and judges whether the
 * token is still valid by decoding its JWT payload. The getters return an empty string when
 * nothing is stored. The setters write with apply, which updates the in-memory values at once and
 * saves to disk in the background.
 */
package com.briviza.myad.datasource.external.sharedpreferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.joda.time.DateTime

class AuthenticationSharedPreferences(application: Application) {

    private val sharedPreferences: SharedPreferences = application
        .getSharedPreferences(
            AUTHENTICATION_USER_PREFERENCES,
            Context.MODE_PRIVATE,
        )

    fun getUserToken(): String = sharedPreferences.getString(KEY_USER_TOKEN, "").orEmpty()
    fun setUserToken(value: String) = sharedPreferences.edit().putString(KEY_USER_TOKEN, value).apply()

    fun getUserName(): String = sharedPreferences.getString(KEY_USER_NAME, "").orEmpty()
    fun setUserName(value: String) = sharedPreferences.edit().putString(KEY_USER_NAME, value).apply()

    fun isUserTokenValid(): Boolean {
        var valid = false
        try {
            // An empty or dot-less token has no second segment, so this throws and the catch
            // leaves valid false.
            val jwtString = getUserToken().split(".")[1]

            val data = Base64.decode(jwtString, Base64.URL_SAFE)
            val text = String(data, Charsets.UTF_8)
            val jsonWebToken = Json.parseToJsonElement(text).jsonObject

            val jsonExpirationDate = jsonWebToken["exp"]!!
            val expirationDateLong = jsonExpirationDate.jsonPrimitive.long

            // The exp claim is in seconds since the epoch, so 1700000000 becomes 1700000000000
            // milliseconds.
            val expirationDate = DateTime(expirationDateLong * 1000)
            val currentDate = DateTime.now()

            // The comparison is strict, so a token that expires at this very millisecond counts as
            // invalid.
            valid = expirationDate > currentDate
        } catch (error: Throwable) {
            // A missing or malformed token is treated as invalid
        }

        return valid
    }


    companion object {
        private const val AUTHENTICATION_USER_PREFERENCES = "AUTHENTICATION_USER_PREFERENCES"
        private const val KEY_USER_TOKEN = "KEY_USER_TOKEN"
        private const val KEY_USER_NAME = "KEY_USER_NAME"
    }
}
