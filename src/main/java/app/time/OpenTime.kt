package app.time

import android.os.SystemClock
import app.config2.GatesConfig
import kotlin.math.abs

class OpenTime(
  // 严格校验时间的正确性
  var strict: Boolean = false,
) {
  var serverTime: Long = 0L
  var localTime: Long = 0L
  var startTime: Long = 0L

  /**
   * The check only runs for strict records with no server time. It compares wall-clock time passed
   * against elapsedRealtime passed. Example: the clock was moved ahead by 2 minutes, so the gap is
   * 120000 ≥ 90000 and the record is invalid.
   */
  fun isValid(): Boolean {
    if (!strict) return true
    if (serverTime > 0) return true
    val timeInterval = System.currentTimeMillis() - localTime
    val startInterval = SystemClock.elapsedRealtime() - startTime
    GatesConfig.log(
      "OpenTime",
      "check: timeInterval:${timeInterval} startInterval:${startInterval}"
    )
    // 如果时长相差在 90 秒及以上，就认为不对
    return isThisBoot()
  }

  /**
   * Whether [startTime] counts from this boot's elapsedRealtime, which starts again at 0 after a
   * reboot: the wall-clock and elapsed time passed since the record agree within 90 s.
   */
  fun isThisBoot(): Boolean =
    abs((System.currentTimeMillis() - localTime) - (SystemClock.elapsedRealtime() - startTime)) < 90000L

  override fun toString(): String {
    return "OpenTime(strict=$strict, serverTime=$serverTime, localTime=$localTime, startTime=$startTime)"
  }

}
