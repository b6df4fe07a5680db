/*
 * Calendar helpers that use the device's default time zone and locale. now and today return new
 * instances each call, and midnight works on a clone, so the receiver keeps its time. The day
 * checks compare year and day-of-year and ignore the time of day.
 */
package be.weltedex.utils.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun now(): Calendar = Calendar.getInstance()

/**
 * Today at midnight.
 */
fun today(): Calendar = now().midnight()

fun Calendar.midnight(): Calendar = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.isBefore(other: Calendar): Boolean = timeInMillis < other.timeInMillis

fun Calendar.isSameDate(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

val Calendar.isToday: Boolean
    get() = isSameDate(now())

val Calendar.isYesterday: Boolean
    get() = isSameDate(now().apply { add(Calendar.DAY_OF_YEAR, -1) })

/**
 * A null date is now.
 */
fun Date?.convertDateToCalendar(): Calendar = now().also { calendar -> this?.let { calendar.time = it } }

/**
 * A scheme day as the portal writes it ("yyyy-MM-dd").
 */
fun String.convertSpecialDate(): Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(trim()) ?: Date()
