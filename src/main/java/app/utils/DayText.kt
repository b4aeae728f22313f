package app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A day as a label, e.g. 2026/11/04.
 */
fun Date.formatDay(): String = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(this)

/**
 * The day's first second as a filter bound, e.g. "2026-11-04 00:00:00".
 */
fun Date.toDayStartText(): String = "${formatDate()} 00:00:00"

/**
 * The day's last second as a filter bound, e.g. "2026-11-04 23:59:59".
 */
fun Date.toDayEndText(): String = "${formatDate()} 23:59:59"
