/*
 * Measures elapsed real time from construction. stop fixes the end point, so later getElapsedTime
 * calls return the same span.
 */
package app.ad.timer

import android.os.SystemClock
import kotlin.math.abs

class ElapsedTimer {
    private var startTime: Long = SystemClock.elapsedRealtime() // 开始时间
    private var stopTime: Long = 0 // 停止时间

    fun getElapsedTime(): Long {
        if (startTime == 0L) return -1L

        val timeB = if (stopTime > 0) stopTime else SystemClock.elapsedRealtime()
        // abs keeps the result non-negative.
        return abs(startTime - timeB)
    }

    fun stop(): Long {
        stopTime = SystemClock.elapsedRealtime()
        return getElapsedTime()
    }
}
