/*
 * Date helpers on the device clock and time zone. Parsing and formatting use Locale.ENGLISH so
 * digits stay Latin whatever the app language, except day names, which follow it.
 */
package com.mitania.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Now, in milliseconds. */
fun getCurrentDate(): Long = System.currentTimeMillis()

/**
 * Today as "yyyy-MM-dd", always in Latin digits: it is also a Firebase path key (no `/ . # $ [ ]`).
 */
fun getCurrentDateAsString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

/**
 * SimpleDateFormat.parse throws when the date does not match the pattern.
 */
fun getDateInMilliSecondsFromStringDate(date: String, pattern: String): Long =
    SimpleDateFormat(pattern, Locale.ENGLISH).parse(date)!!.time

/** The end of today: the coming midnight. */
fun getEOD(): Long = nextTimeAt(0)

/** The next time the clock shows [hour]:00 (today's if it is still ahead, else tomorrow's). */
fun getUpdateStepsTime(hour: Int): Long = nextTimeAt(hour)

private fun nextTimeAt(hour: Int): Long {
    val time = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // Example: at 14:30, hour 9 gives today at 09:00, which has passed, so tomorrow at 09:00 is
    // returned. Hour 0 always lands on tomorrow's midnight, and at exactly the hour, tomorrow is
    // chosen.
    if (time.timeInMillis <= getCurrentDate()) time.add(Calendar.DAY_OF_MONTH, 1)
    return time.timeInMillis
}

/** A "yyyy-MM-dd" date as its day's short name and its day of the month, e.g. ("Tue", "01"). */
fun getDayNameAndNumber(date: String): Pair<String, String> {
    val day = Date(getDateInMilliSecondsFromStringDate(date, "yyyy-MM-dd"))
    // Default locale here, so an Arabic app shows Arabic day names.
    return Pair(SimpleDateFormat("EEE", Locale.getDefault()).format(day), SimpleDateFormat("dd", Locale.getDefault()).format(day))
}

fun getStringDateFromMilliSeconds(milliSeconds: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(milliSeconds))
