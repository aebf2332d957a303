/*
 * Tells whether a millisecond timestamp falls on today in the default time zone, and also returns
 * today's Calendar.
 */
package app.time

import java.util.Calendar

object CalendarUtil {

  fun isSameDay(time: Long): Pair<Boolean, Calendar> {
    val c1 = Calendar.getInstance()
    val c2 = Calendar.getInstance()
    c2.timeInMillis = time
    val same = c1[Calendar.YEAR] == c2[Calendar.YEAR] &&
        c1[Calendar.DAY_OF_YEAR] == c2[Calendar.DAY_OF_YEAR]
    return Pair(same, c1)
  }

}
