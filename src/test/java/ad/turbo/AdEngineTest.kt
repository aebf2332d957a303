/*
 * Runs the ad engine end to end against a server that the companion starts once for the class.
 * Config is fetched into ConfigStore, and a position request fills its strategy's pool. A show
 * with an activity then runs the returned handle to closed and adds one impression. Every wait
 * goes through settle, which drains the main looper and sleeps in turns until a condition holds.
 */
package ad.turbo

import ad.slot.AdMeta
import ad.slot.AdState
import ad.turbo.config.AdCfgRepository
import ad.turbo.core.AdLoader
import ad.turbo.core.ConfigStore
import androidx.fragment.app.FragmentActivity
import app.activity.ActivityProvider
import app.ads.frequency.AdFrequencyManager
import app.inventory.StrategyFactory
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import testing.launchMain

/** The ad engine started with the app: a position loads into its strategy's pool, and a show takes the ad out, runs it to closed and counts it. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AdEngineTest {

    companion object {
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic fun start() { server = StandInServer.start(0) }
        /**
         * The safe call lets stop run even when start never assigned a server.
         */
        @AfterClass @JvmStatic fun stop() { server?.stop() }
    }

    /**
     * Polls at most 150 times: it idles the main looper before each check and sleeps 20 ms after
     * each failed one. It gives up silently after about 3 seconds, leaving the following assertion
     * to report the timeout.
     */
    private fun settle(until: () -> Boolean) {
        repeat(150) {
            ShadowLooper.idleMainLooper()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aPositionLoadsIntoThePoolAndAShowUsesItUpAndCountsAnImpression() {
        // The engine runs outside audit only: the start chain loads the server's "not in audit".
        launchMain()
        // runBlocking waits for the suspending fetch; settle then waits until the configs value is
        // published.
        runBlocking { AdCfgRepository.update() }
        settle { ConfigStore.configs.value != null }
        val app = RuntimeEnvironment.getApplication()
        // The application context and null activity make this a preload only; the show comes later
        // with an activity.
        AdLoader.requestAd(AdMeta(app, "lottery_plaque", null), null, "test")
        // The test expects the position "lottery_plaque" to map to the pool "plaque_main".
        val pool = StrategyFactory.registry.poolOf("plaque_main")
        settle { pool.size() > 0 }
        assertTrue(pool.size() > 0)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A bound method reference, so each call reads the current total rather than a snapshot.
        val impressions = AdFrequencyManager.instance.store::getImpressionTotal
        val before = impressions()
        val handle = AdLoader.loadAd(AdMeta(activity, "lottery_plaque", activity), object : ActivityProvider {
            override fun getActivity() = activity
        })
        // The wait needs both conditions, because the state may reach CLOSED before the impression
        // is counted.
        settle { handle.getState().value == AdState.CLOSED && impressions() > before }
        assertEquals(AdState.CLOSED, handle.getState().value)
        assertEquals(before + 1, impressions())
    }

    @Test
    fun aPositionWithoutStrategyLoadsNothing() {
        runBlocking { AdCfgRepository.update() }
        settle { ConfigStore.configs.value != null }
        // An unknown position yields no strategy, while a configured one yields some strategy.
        assertEquals(null, AdLoader.findStg(AdMeta(RuntimeEnvironment.getApplication(), "no_such_position", null)))
        assertTrue(AdLoader.findStg(AdMeta(RuntimeEnvironment.getApplication(), "lottery_plaque", null)) != null)
    }
}
