/*
 * Extensions that convert between Date, calendar fields and strings in the yyyy-MM-dd, yyyy-MM-dd
 * HH:mm:ss and yyyy-MM formats. Each call builds its own Calendar or SimpleDateFormat, so no
 * formatter instance is shared. Parsers never throw: on a failed or null parse they return the
 * current time, so callers cannot tell bad input from now.
 */
package app.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.getDaysInMonth(): Int {
    val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
    calendar.time = this
    // Gives the length of this date's month, for example 29 for any day in February 2024.
    return calendar.getActualMaximum(Calendar.DATE)
}

fun getDateDaysAgo(daysAgo: Int): Date {
    val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
    // Counts back from the current moment, keeping the time of day. An argument of 0 gives now,
    // and a negative one gives a future date.
    calendar.add(Calendar.DATE, -daysAgo)
    return calendar.time
}

fun Date.toYear(): Int {
    val calendar = Calendar.getInstance(Locale.CHINA)
    calendar.time = this
    return calendar.get(Calendar.YEAR)
}

fun Date.getYearMonth(): Pair<Int, Int> {
    val calendar = Calendar.getInstance(Locale.CHINA)
    calendar.time = this
    // Calendar.MONTH is zero-based, so March reads as 2 and the +1 returns 3.
    return Pair(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
}

fun Date.getYearMonthDay(): Triple<Int, Int, Int> {
    val calendar = Calendar.getInstance(Locale.CHINA)
    calendar.time = this
    return Triple(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DATE)
    )
}

fun String.parseDate(): Date {
    return runCatching {
        // SimpleDateFormat is lenient by default, so "2024-02-30" becomes 1 March 2024. Text after
        // a valid date is ignored.
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(this) ?: Date(System.currentTimeMillis())
    }.onFailure { exception ->
        exception.printStackTrace()
    }.getOrDefault(Date(System.currentTimeMillis()))
}

fun String.parseDateTime(): Date {
    return runCatching {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this)
            ?: Date(System.currentTimeMillis())
    }.onFailure { exception ->
        exception.printStackTrace()
    }.getOrDefault(Date(System.currentTimeMillis()))
}


fun Date.formatDate(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    return dateFormat.format(this)
}

fun Date.formatYearMonth(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
    return dateFormat.format(this)
}

fun String.parseYearMonth(): Date {
    return runCatching {
        SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(this) ?: Date(System.currentTimeMillis())
    }.onFailure { exception ->
        exception.printStackTrace()
    }.getOrDefault(Date(System.currentTimeMillis()))
}

/**
 * The extension Date.formatDate() compiles to a static formatDate(Date) with the same JVM
 * signature, so this wrapper needs another JVM name. The two wrappers below do the same.
 */
@JvmName("formatDateOf")
fun formatDate(date: Date) = date.formatDate()

@JvmName("parseDateOf")
fun parseDate(text: String) = text.parseDate()

@JvmName("parseDateTimeOf")
fun parseDateTime(text: String) = text.parseDateTime()
