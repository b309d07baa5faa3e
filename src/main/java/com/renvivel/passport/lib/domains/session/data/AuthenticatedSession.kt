/*
 * Builds a session from a JSON response by reading its id_token, wrapping it as a JSonWebToken and
 * turning it into an IdToken, stamped with the device clock at creation. Each step returns an
 * Either, so the first failure becomes the result. Validity is then measured from that local stamp
 * plus a fixed margin, not from a time inside the token.
 */
package com.renvivel.passport.lib.domains.session.data

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right
import com.renvivel.common.extensions.JSON
import com.renvivel.common.extensions.JSON.stringAt
import com.renvivel.common.jwt.JSonWebToken
import com.renvivel.common.time.Seconds
import org.json.JSONObject

data class AuthenticatedSession (val localCreationDate: Long, val idToken: IdToken) {

    companion object {

        // region constants
        private const val ID_TOKEN = "id_token"
        private const val ACCESS_TOKEN = "access_token"
        private const val REFRESH_TOKEN = "refresh_token"
        /**
         * Counting these extra 30 seconds as already used makes a session read as expired a little
         * before its lease really ends.
         */
        const val EPSILON = 30 * 1000L // margin added to the elapsed time, in milliseconds
        //endregion

        fun getSession (content: String): Either<Throwable, AuthenticatedSession> =
            JSON.objectFrom(content).flatMap { jo ->
                getIdToken(jo).flatMap {
                    JSonWebToken(it).right()
                }.flatMap {
                    IdToken.create(it)
                }.flatMap {
                    AuthenticatedSession(System.currentTimeMillis(), it).right()
                }
            }

        fun getRefreshToken (content: String): Either<Throwable, String> = JSON.objectFrom(content).flatMap {
            it.stringAt(REFRESH_TOKEN)
        }

        // region private methods
        private fun getIdToken(jobject: JSONObject): Either<Throwable, String> = jobject.stringAt(ID_TOKEN)

        private fun getAccessToken (jobject: JSONObject): Either<Throwable, String> = jobject.stringAt(ACCESS_TOKEN)
        //endregion

    }

    fun checkValidity(): Boolean = (remainingTime().value() > 0)

    fun totalDuration(): Seconds = idToken.leasingTime.totalDuration()

    fun remainingTime(): Seconds {
        val usage = currentUsage()
        val total = totalDuration()
        // Clamps at zero instead of subtracting; e.g. a total of 3600 s with creation 10 min ago
        // gives usage (600000+30000)/1000 = 630 s and 2970 s remaining, while equal values give 0
        // and make checkValidity false.
        return when (total < usage) {
            true -> Seconds(0)
            else -> total - usage
        }
    }

    // region private methods
    private fun currentUsage(): Seconds = Seconds((System.currentTimeMillis() - localCreationDate + EPSILON) / 1000)
    // endregion

}
