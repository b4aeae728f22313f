package app.utils

import constant.RankTimeFilterType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The dates of the rank time ranges, counted from today; weeks start on Monday.
 */
object DateUtils {
    /** The current time in ms that the ranges count from: the system clock (a test may fix it). */
    var clock: () -> Long = { System.currentTimeMillis() }

    private fun today(): Calendar = Calendar.getInstance(Locale.CHINA).apply {
        timeInMillis = clock()
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun Calendar.plusDays(days: Int) = apply { add(Calendar.DATE, days) }.time

    fun format(date: Date): String = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(date)

    fun daysAgo(days: Int): Date = today().plusDays(-days)

    fun thisWeekStart(): Date = today().let { it.plusDays(-((it.get(Calendar.DAY_OF_WEEK) + 5) % 7)) }

    fun lastWeekStart(): Date = today().apply { time = thisWeekStart() }.plusDays(-7)

    fun lastWeekEnd(): Date = today().apply { time = thisWeekStart() }.plusDays(-1)

    fun thisMonthStart(): Date = today().apply { set(Calendar.DATE, 1) }.time

    fun lastMonthStart(): Date = today().apply { set(Calendar.DATE, 1); add(Calendar.MONTH, -1) }.time

    fun lastMonthEnd(): Date = today().apply { time = thisMonthStart() }.plusDays(-1)

    private fun range(type: RankTimeFilterType?): Pair<Date, Date> = when (type ?: RankTimeFilterType.LAST_DAY) {
        RankTimeFilterType.LAST_DAY -> daysAgo(1) to daysAgo(1)
        RankTimeFilterType.LAST_WEEK -> lastWeekStart() to lastWeekEnd()
        RankTimeFilterType.NOW_WEEK -> thisWeekStart() to daysAgo(0)
        RankTimeFilterType.LAST_MONTH -> lastMonthStart() to lastMonthEnd()
        RankTimeFilterType.NOW_MONTH -> thisMonthStart() to daysAgo(0)
    }

    /** The range's first moment as the server takes it, "yyyy-MM-dd 00:00:00"; null is LAST_DAY. */
    fun getStartDateTime(type: RankTimeFilterType?) = range(type).first.toDayStartText()

    /** The range's last moment, "yyyy-MM-dd 23:59:59"; null is LAST_DAY. */
    fun getEndDateTime(type: RankTimeFilterType?) = range(type).second.toDayEndText()
}

fun RankTimeFilterType.getStartDate() = DateUtils.getStartDateTime(this)

fun RankTimeFilterType.getEndDate() = DateUtils.getEndDateTime(this)
