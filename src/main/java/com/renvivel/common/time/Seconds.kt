/*
 * Wraps a count of seconds, splits it into hours, minutes and leftover seconds, and supports
 * comparison and subtraction.
 */
package com.renvivel.common.time

data class Seconds(private val value: Long) {
    fun value() = value
    fun hours() = value / 3600
    /**
     * Minutes within the hour: for 3725, 62 minus 60 gives 2, and seconds() then gives 5.
     */
    fun minutes() = (value / 60) - hours() * 60
    fun seconds() = value - (minutes() * 60) - (hours() * 3600)

    operator fun compareTo(seconds: Seconds): Int = when {
        value < seconds.value -> -1
        value == seconds.value -> 0
        else -> 1
    }

    operator fun minus(currentUsage: Seconds): Seconds = Seconds(value - currentUsage.value)
}
