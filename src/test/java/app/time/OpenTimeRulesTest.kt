package app.time

import android.os.SystemClock
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/**
 * The clock-tamper check of open-time records, and the server time estimated from the last
 * Date-header fetch. A record from an earlier boot (its elapsed time an hour ahead of this boot's,
 * though it was made a minute ago) counts from another elapsedRealtime base.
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

    private fun earlierBoot(serverTime: Long) = OpenTime().apply {
        this.serverTime = serverTime
        localTime = System.currentTimeMillis() - 60_000
        startTime = SystemClock.elapsedRealtime() + 3_600_000
    }

    @Test
    fun aFetchFromAnEarlierBootGivesNoServerTime() {
        ServerTimeClient().saveServerTime(earlierBoot(serverTime = 1_000_000))
        assertEquals(0, OpenTimeManager().getLastServerTime())
    }

    @Test
    fun aFirstStartRecordFromAnEarlierBootIsNotBackfilledFromThisBootsElapsedTime() {
        OpenTimeStore.saveOpenTime("key_first_start_at", earlierBoot(serverTime = 0))
        val http = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
            start()
        }
        System.setProperty("app.time.url", "http://localhost:${http.address.port}/")
        try {
            assertTrue(runBlocking { OpenTimeManager().requestServerTime() } > 0)
        } finally {
            System.clearProperty("app.time.url")
            http.stop(0)
        }
        assertEquals(0, OpenTimeStore.loadOpenTime("key_first_start_at")!!.serverTime)
    }
}
