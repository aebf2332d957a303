package app.sdk

import app.service.analytics.core.AnalyticsService
import app.service.analytics.core.model.EventType
import app.service2.ServiceRouter
import event.store.EventStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import standin.server.StandInServer

/**
 * An event tracked through the app's analytics service lands in sundata-db and is uploaded in a
 * batch to the stand-in server; a failed upload keeps it for the next try. The SDK is set up as
 * the splash does it (the app class has already registered the SunData sink).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SunDataUploadTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Room refuses the main thread. */
    private fun <T> db(read: () -> T): T = runBlocking(Dispatchers.IO) { read() }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    @Test
    fun trackedEventIsStoredAndUploadedAndAFailedUploadKeepsIt() {
        val sdk = SunDataSdk.getInstance()
        val goodUrl = "https://${System.getProperty("app.server.host")}/"
        sdk.serverConfig = ServerConfig(goodUrl)
        sdk.sendPolicy = SendPolicy(15000L, 1)
        sdk.deviceInfo = DeviceEnvironment("ic-test", "dc-test", "", "")
        runBlocking { sdk.initialize(RuntimeEnvironment.getApplication()) }

        val analytics = ServiceRouter.build(AnalyticsService::class.java).getService()
        analytics.track("home_show", mapOf("tab" to "video"), EventType.SHOW, false)
        waitFor("the first batch") { server.statEventCount() >= 1 }
        waitFor("the row to be marked sent") { db { EventStore.eventDao.countGarbage() } == 0 }
        assertTrue(server.statBatchCount() >= 1)
        val sent = server.statEventCount()

        // Nothing listens there: the upload fails and the event stays queued.
        sdk.serverConfig = ServerConfig("https://localhost:1/")
        analytics.track("vip_click", mapOf("from" to "mine"), EventType.CLICK, false)
        waitFor("the second event to be stored") { db { EventStore.eventDao.getGarbageEvents(10) }.isNotEmpty() }
        Thread.sleep(1000)
        assertEquals(sent, server.statEventCount())
        val queued = db { EventStore.eventDao.getGarbageEvents(10) }
        assertEquals(setOf("vip_click"), queued.map { it.eventName }.toSet())

        sdk.serverConfig = ServerConfig(goodUrl)
        sdk.eventCollector.flush()
        waitFor("the retried batch") { server.statEventCount() == sent + queued.size }
        waitFor("the retried row to be marked sent") { db { EventStore.eventDao.countGarbage() } == 0 }
    }
}
