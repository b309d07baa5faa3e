/*
 * Holds a lease window in epoch seconds; totalDuration subtracts creation from expiry, e.g. iat
 * 1000 and exp 4600 give Seconds(3600).
 */
package com.renvivel.passport.lib.domains.session.data

import com.renvivel.common.time.Seconds
import java.io.Serializable

data class LeasingTime(val creationDate: Long, val expirationDate: Long) : Serializable {
    fun totalDuration() = Seconds(expirationDate - creationDate)
}
