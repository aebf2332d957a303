package app.goods

import com.dn.stock.http.resp.CategoryLabelVo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import standin.server.StandInServer
import testing.open
import testing.waitUntil

/** The draw tab pages the goods of its label from the stand-in server (its own JVM: its player outlives the test). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DrawTabTest {
    private var server: StandInServer? = null

    @Before fun start() { server = StandInServer.start(0) }
    @After fun stop() { server?.stop() }

    @Test
    fun drawTabPagesTheGoodsOfItsLabel() {
        val activity = open("/vision_picture/tab/draw")
        val draw = activity.supportFragmentManager.fragments.filterIsInstance<DrawFragment>().single()
        waitUntil { draw.adapter.data.isNotEmpty() }
        // The "popular_this_week" goods, one page each; four records get no draw ad.
        assertEquals(listOf("101", "102", "103", "201"), draw.adapter.data.map { (it as CategoryLabelVo).goodId })
    }
}
