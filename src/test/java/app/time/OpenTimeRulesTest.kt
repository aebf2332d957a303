package app.time

import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The clock-tamper check of open-time records, and the server time estimated from the last
 * Date-header fetch.
 */
@RunWith(RobolectricTestRunner::class)
class OpenTimeRulesTest {

    private fun strictRecord(clockAhead: Long) = OpenTime(strict = true).apply {
        startTime = SystemClock.elapsedRealtime()
        localTime = System.currentTimeMillis() - clockAhead
    }

    @Test
    fun aClockMovedNinetySecondsOrMoreMakesAStrictRecordInvalid() {
        assertTrue(strictRecord(clockAhead = 30_000).isValid())
        assertFalse(strictRecord(clockAhead = 120_000).isValid())
        // A server time, or a non-strict record, is trusted as it is.
        assertTrue(strictRecord(clockAhead = 120_000).apply { serverTime = 1 }.isValid())
        assertTrue(OpenTime().apply { localTime = 1 }.isValid())
    }

    @Test
    fun lastServerTimeAdvancesWithElapsedTimeSinceTheFetch() {
        val fetchedAt = SystemClock.elapsedRealtime() - 60_000
        ServerTimeClient().saveServerTime(OpenTime().apply {
            serverTime = 1_000_000
            localTime = System.currentTimeMillis()
            startTime = fetchedAt
        })
        assertEquals(1_060_000, OpenTimeManager().getLastServerTime())
    }
}
