/*
 * Joda-Time helpers that move between DateTime values, epoch-second strings and the database text
 * form, and that reformat that text into English display dates. All parsing and printing of
 * database text goes through DATABASE_FORMAT in UTC. The display functions then print the parsed
 * instant with one of three patterns. Empty input returns null before any parsing, and a failure
 * raised as IllegalFieldValueException also yields null.
 */
package com.briviza.myad.core.utils

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.IllegalFieldValueException
import org.joda.time.format.DateTimeFormat

private const val SHORT_DATE_FORMAT = "dd.MM.yyyy"
/**
 * MMM with Locale.ENGLISH prints a three-letter English month name.
 */
private const val DATE_TIME_FORMAT = "dd MMM yyyy, HH:mm"
private const val DATE_FORMAT = "dd MMM yyyy"
/**
 * Z is a literal, so no offset is parsed or printed: the text is read and written as UTC.
 */
private const val DATABASE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

fun DateTime.removeMinAndSec(): DateTime {
    // Keeps the hour and zeroes the rest, in the DateTime's own zone. For example, 14:37:12.500
    // becomes 14:00:00.000.
    return this.withTime(this.hourOfDay, 0, 0, 0)
}

fun DateTime.removeTime(): DateTime {
    return this.withTime(0, 0, 0, 0)
}

fun DateTime.setTimeToLastMillisecOfDay(): DateTime {
    // Gives the last millisecond of the same calendar day in its zone, the counterpart of
    // removeTime.
    return this.withTime(23, 59, 59, 999)
}

fun String?.getDatabaseStringFromSeconds(): String? {
    // Null, "0" or text that is not an Int gives null. Otherwise the value counts seconds and is
    // multiplied by 1000, so "60" becomes 60000 ms, one minute after the epoch.
    return if (this == "0" || this == null || this.toIntOrNull() == null) null else DateTime(
        this.toLong() * 1000,
    ).toDatabaseString()
}

fun DateTime.toDatabaseString(): String? {
    var string: String? = null
    try {
        // withZoneUTC converts the instant to UTC before printing, so the literal Z matches the
        // printed fields.
        string = this.toString(DateTimeFormat.forPattern(DATABASE_FORMAT).withZoneUTC())
    } catch (ignore: IllegalFieldValueException) {
        // Do nothing
    }
    return string
}

fun String.toDateTime(): DateTime? {
    if (this.isEmpty()) {
        return null
    }

    var dateTime: DateTime? = null
    try {
        // The parser reads the text as UTC, and toDateTime(UTC) makes sure the result carries the
        // UTC zone.
        dateTime = DateTimeFormat.forPattern(DATABASE_FORMAT).withZoneUTC().parseDateTime(this)
            .toDateTime(DateTimeZone.UTC)
    } catch (ignore: IllegalFieldValueException) {
        // Do nothing
    }
    return dateTime
}

fun String.toDateWithTime(): String? {
    if (this.isEmpty()) {
        return null
    }

    var dateTime: String? = null
    try {
        val parser = DateTimeFormat.forPattern(DATABASE_FORMAT).withZoneUTC()
        val formatter = DateTimeFormat.forPattern(DATE_TIME_FORMAT).withLocale(Locale.ENGLISH)

        // The instant stays in UTC, so the printed hour is UTC and not device-local time.
        dateTime =
            parser.parseDateTime(this).toDateTime(DateTimeZone.UTC).toString(formatter)
    } catch (ignore: IllegalFieldValueException) {
        // Do nothing
    }
    return dateTime
}

fun String.toDate(): String? {
    if (this.isEmpty()) {
        return null
    }

    var dateTime: String? = null
    try {
        val parser = DateTimeFormat.forPattern(DATABASE_FORMAT).withZoneUTC()
        val formatter = DateTimeFormat.forPattern(DATE_FORMAT).withLocale(Locale.ENGLISH)

        // Only the UTC calendar date is printed. An instant near midnight can therefore show a
        // different day than local time would.
        dateTime =
            parser.parseDateTime(this).toDateTime(DateTimeZone.UTC).toString(formatter)
    } catch (ignore: IllegalFieldValueException) {
        // Do nothing
    }
    return dateTime
}

fun String.toShortDate(): String? {
    if (this.isEmpty()) {
        return null
    }

    var dateTime: String? = null
    try {
        val parser = DateTimeFormat.forPattern(DATABASE_FORMAT).withZoneUTC()
        // This uses the same parse as toDate but prints a dotted numeric day, month and year.
        val formatter = DateTimeFormat.forPattern(SHORT_DATE_FORMAT).withLocale(Locale.ENGLISH)

        dateTime =
            parser.parseDateTime(this).toDateTime(DateTimeZone.UTC).toString(formatter)
    } catch (ignore: IllegalFieldValueException) {
        // Do nothing
    }
    return dateTime
}
