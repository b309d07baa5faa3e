/*
 * Checks the core date helpers and ViewModelField. Joda's default zone is pinned to UTC around
 * each test, so the results do not depend on the machine's zone. The conversions run from
 * epoch-second strings to database strings, from database strings to DateTime and display forms,
 * and from DateTime to day bounds. One test switches the zone to show that stored strings stay in
 * UTC.
 */
package com.briviza.myad.core

import androidx.databinding.Observable
import com.briviza.myad.core.observable.ViewModelField
import com.briviza.myad.core.utils.getDatabaseStringFromSeconds
import com.briviza.myad.core.utils.removeMinAndSec
import com.briviza.myad.core.utils.removeTime
import com.briviza.myad.core.utils.setTimeToLastMillisecOfDay
import com.briviza.myad.core.utils.stringOrDash
import com.briviza.myad.core.utils.toDate
import com.briviza.myad.core.utils.toDateTime
import com.briviza.myad.core.utils.toDateWithTime
import com.briviza.myad.core.utils.toDatabaseString
import com.briviza.myad.core.utils.toShortDate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class CoreLogicTest {

    /**
     * Captured when the instance is built, before pinZone runs, so that restoreZone can put back
     * the original zone.
     */
    private val defaultZone = DateTimeZone.getDefault()

    @Before
    fun pinZone() = DateTimeZone.setDefault(DateTimeZone.UTC)

    @After
    fun restoreZone() = DateTimeZone.setDefault(defaultZone)

    @Test
    fun epochSecondsBecomeDatabaseStrings() {
        assertEquals("2021-03-04T05:06:07.000Z", "1614834367".getDatabaseStringFromSeconds())
        // Zero, null, non-numeric text and a ten-digit string of nines are all expected to give
        // null instead of a string.
        assertNull("0".getDatabaseStringFromSeconds())
        assertNull(null.getDatabaseStringFromSeconds())
        assertNull("soon".getDatabaseStringFromSeconds())
        assertNull("9999999999".getDatabaseStringFromSeconds())
    }

    @Test
    fun databaseStringsAreShownAsDates() {
        val stored = "2021-03-04T05:06:07.089Z"
        assertEquals(DateTime(2021, 3, 4, 5, 6, 7, 89, DateTimeZone.UTC), stored.toDateTime())
        // Parsing and then formatting gives back the same string, milliseconds included.
        assertEquals(stored, stored.toDateTime()!!.toDatabaseString())
        assertEquals("04 Mar 2021, 05:06", stored.toDateWithTime())
        assertEquals("04 Mar 2021", stored.toDate())
        assertEquals("04.03.2021", stored.toShortDate())
        // An empty string is expected to give null for both parsing and formatting.
        assertNull("".toDateTime())
        assertNull("".toDate())
    }

    @Test
    fun databaseStringsAreUtcInAnotherZone() {
        // With a default zone behind UTC, the display strings are still expected to show 23:30 on
        // the stored day rather than the local hour.
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"))
        val stored = "2021-03-04T23:30:00.000Z"
        assertEquals(DateTime(2021, 3, 4, 23, 30, DateTimeZone.UTC), stored.toDateTime())
        assertEquals("04 Mar 2021, 23:30", stored.toDateWithTime())
        assertEquals("04 Mar 2021", stored.toDate())
        assertEquals("04.03.2021", stored.toShortDate())
        assertEquals("2021-03-04T05:06:07.000Z", "1614834367".getDatabaseStringFromSeconds())
    }

    @Test
    fun dayBoundsForPlanning() {
        val time = DateTime(2021, 3, 4, 5, 6, 7, 89, DateTimeZone.UTC)
        // removeMinAndSec keeps the hour and zeroes the rest, removeTime goes down to midnight,
        // and setTimeToLastMillisecOfDay gives 23:59:59.999 of the same day.
        assertEquals(DateTime(2021, 3, 4, 5, 0, DateTimeZone.UTC), time.removeMinAndSec())
        assertEquals(DateTime(2021, 3, 4, 0, 0, DateTimeZone.UTC), time.removeTime())
        assertEquals(DateTime(2021, 3, 4, 23, 59, 59, 999, DateTimeZone.UTC), time.setTimeToLastMillisecOfDay())
        assertEquals("-", null.stringOrDash())
        // Null and empty both become "-", while other text passes through unchanged.
        assertEquals("-", "".stringOrDash())
        assertEquals("A", "A".stringOrDash())
    }

    @Test
    fun viewModelFieldDropsEqualValues() {
        // Starts at "a", which the observable emits at once. Repeating "a" and then "b" is
        // dropped, so observers see a, b, c and the data-binding callback fires twice, for b and
        // c.
        val field = ViewModelField("a")
        var changes = 0
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { changes++ }
        })
        val seen = field.observable.test()
        field.value = "a"
        // accept sets the value just as the property does, so the following "b" counts as a
        // duplicate.
        field.accept("b")
        field.value = "b"
        field.value = "c"
        seen.assertValues("a", "b", "c")
        assertEquals(2, changes)

        // With init = false the starting value is not emitted, and setting the same 0 is still
        // dropped. Only the change to 1 arrives.
        val late = ViewModelField(0, init = false)
        val lateSeen = late.observable.test()
        late.value = 0
        lateSeen.assertNoValues()
        late.value = 1
        lateSeen.assertValues(1)
    }
}
