package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats times as calendar dates (yyyy-MM-dd) in the device's default locale and time zone. */
object TimeUtil {

    /** yyyy-MM-dd formatter; SimpleDateFormat is not thread-safe, so [format] locks on it. */
    @JvmField
    val dateFormat = SimpleDateFormat(TimeFormat.YEAR_MONTH_DAY.ruleStr, Locale.getDefault())

    /** The local date of [millis] (ms since the epoch) as yyyy-MM-dd, e.g. for per-day keys. */
    @JvmStatic
    fun format(millis: Long): String = synchronized(dateFormat) { dateFormat.format(Date(millis)) }
}
