/*
 * Gives a local-time value in milliseconds from the stored server UTC seconds plus the default
 * zone offset, and caches it once positive. When nothing is stored, the cache stays 0, the store
 * is read again on the next call, and the result is the first-active record's local time, or 0.
 */
package app.time

import app.config2.GatesConfig
import com.calrinex.kv.PreferenceStore
import java.util.TimeZone

object LocalClock {

  private var cachedServerMillis: Long = 0L

  fun getLocalTime(): Long {

    if (cachedServerMillis <= 0L) {
      synchronized(this) {
        // 服务端下发的 UTC 秒数，换算成本地时区的毫秒
        val utcMillis = PreferenceStore.prefs().getLong(
          "time:active:srv:utc",
          0L
        ) * 1000
        var localMillis = 0L
        if (utcMillis > 0L) {
          // The offset is taken at that instant, so in a UTC+1 zone 1_000_000 becomes 4_600_000.
          localMillis = utcMillis + TimeZone.getDefault().getOffset(utcMillis)
        }
        cachedServerMillis = if (localMillis > 0L) localMillis else 0L
      }
    }

    val millis = cachedServerMillis.coerceAtLeast(0L)

    if (millis > 0) {
      GatesConfig.logger("time").write("act", "server time [${millis}]")
      return millis
    }

    GatesConfig.logger("time").write(
      "act",
      "local time [${OpenTimeManager.getInstance().getFirstActiveAt()?.localTime ?: 0}]"
    )

    return OpenTimeManager.getInstance().getFirstActiveAt()?.localTime ?: 0

  }
}
