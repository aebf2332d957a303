/*
 * Checks shared app rules through their real callers, with the app class running under
 * Robolectric. The rules are service lookup by type and alias, the open-time record store,
 * per-type ad show counts and click throttling. The throttle test installs a TestScheduler as
 * RxJava's computation scheduler, so time moves only when the test advances it.
 */
package app.service2

import android.view.View
import org.robolectric.RuntimeEnvironment
import app.ad.report.AdShowCounter
import app.base.module.audit.config.AuditConfig
import app.time.OpenTime
import app.time.OpenTimeStore
import app.ui.util.setThrottledClickListener
import com.calrinex.kv.PreferenceStore
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The shared rules that the jobs rest on, through the app's own callers (the app class runs). */
@RunWith(RobolectricTestRunner::class)
class FrameworkRulesTest {

    /**
     * Removes the TestScheduler handler after each test so it does not stay installed for later
     * tests in the same process.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun auditIsFoundByItsFunctionAndAliasAndCountsAsOnUntilAStatusIsLoaded() {
        val audit = ServiceRouter.findService(AuditConfig::class.java, "")
        // No audit status has been loaded here, so isAudit reads true.
        assertTrue(audit!!.isAudit())
        // The alias must match: the audit service has none, so a named lookup finds nothing.
        assertNull(ServiceRouter.findService(AuditConfig::class.java, "Gomore"))
        // Unlike findService, requireService on an unregistered type throws a NullPointerException
        // rather than returning null.
        val missing = runCatching { ServiceRouter.requireService(Runnable::class.java, "nothing") }
        assertTrue(missing.exceptionOrNull() is NullPointerException)
    }

    @Test
    fun openTimeRecordsRoundTripAndMalformedOnesReadAsNull() {
        // Three distinct values, so the round trip would catch any field that is swapped or
        // dropped.
        val t = OpenTime().apply { serverTime = 1_700_000_000_000; localTime = 1_700_000_000_500; startTime = 12_345 }
        OpenTimeStore.saveOpenTime("key_test_at", t)

        val loaded = OpenTimeStore.loadOpenTime("key_test_at")!!
        assertEquals(listOf(t.serverTime, t.localTime, t.startTime), listOf(loaded.serverTime, loaded.localTime, loaded.startTime))
        // A stored string of the wrong shape, here two |-separated numbers, loads as null, the
        // same as a key never written.
        PreferenceStore.prefs().putString("key_bad_at", "1|2")
        assertNull(OpenTimeStore.loadOpenTime("key_bad_at"))
        assertNull(OpenTimeStore.loadOpenTime("key_never_written"))
    }

    @Test
    fun adShowsAreCountedPerTypeInTheNamedStore() {
        // Each type keeps its own count, starting at 1. Splash goes 1 then 2, while video starts
        // again at 1.
        assertEquals(1 to 1, AdShowCounter.recordShow("splash"))
        assertEquals(2 to 2, AdShowCounter.recordShow("splash"))
        assertEquals(1 to 1, AdShowCounter.recordShow("video"))
        // The splash count lands in the "gates:adast" store under "splash:show:useq".
        assertEquals(2, PreferenceStore.getDefault().open("gates:adast").getInt("splash:show:useq", 0))
    }

    @Test
    fun throttledClicksPassOncePerHalfSecond() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setThrottledClickListener { clicks++ }

        // Trace: the click at 0 ms counts and a second click at 0 ms is dropped. One at 499 ms is
        // still dropped, and one at 500 ms passes, making 2.
        view.performClick()
        view.performClick()
        clock.advanceTimeBy(499, TimeUnit.MILLISECONDS)
        view.performClick()
        assertEquals(1, clicks)
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        view.performClick()
        assertEquals(2, clicks)
    }
}
