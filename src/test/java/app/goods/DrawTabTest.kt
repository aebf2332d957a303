package app.goods

import android.content.Intent
import android.os.Looper
import com.calrinex.ui.activity.ContainerActivity
import com.dn.stock.http.resp.CategoryLabelVo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import standin.server.StandInServer

/** The draw tab pages the goods of its label from the stand-in server (its own JVM: its player outlives the test). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DrawTabTest {
    private var server: StandInServer? = null

    @Before fun start() { server = StandInServer.start(0) }
    @After fun stop() { server?.stop() }

    @Test
    fun drawTabPagesTheGoodsOfItsLabel() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("component:path", "/vision_picture/tab/draw")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val draw = activity.supportFragmentManager.fragments.filterIsInstance<DrawFragment>().single()
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (draw.adapter.data.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertTrue(draw.adapter.data.isNotEmpty())
        // The "popular_this_week" goods, one page each; four records get no draw ad.
        assertEquals(listOf("101", "102", "103", "201"), draw.adapter.data.map { (it as CategoryLabelVo).goodId })
    }
}
