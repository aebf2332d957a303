package app.goods

import com.dn.stock.http.resp.CategoryLabelVo
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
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
    companion object {
        // One server for the class: the app keeps the first host it is given.
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic fun start() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun stop() { server?.stop() }
    }

    @Test
    fun drawTabPagesTheGoodsOfItsLabel() {
        val activity = open("/vision_picture/tab/draw")
        val draw = activity.supportFragmentManager.fragments.filterIsInstance<DrawFragment>().single()
        waitUntil { draw.adapter.data.isNotEmpty() }
        // The "popular_this_week" goods, one page each; four records get no draw ad.
        assertEquals(listOf("101", "102", "103", "201"), draw.adapter.data.map { (it as CategoryLabelVo).goodId })
    }

    @Test
    fun pullingUpPastTheLastPageLoadsNoMore() {
        val activity = open("/vision_picture/tab/draw")
        val draw = activity.supportFragmentManager.fragments.filterIsInstance<DrawFragment>().single()
        waitUntil { draw.adapter.data.isNotEmpty() }
        // The label's four goods are the server's only page: the footer shows no more, and a pull-up asks for nothing.
        assertFalse(draw.mBinding.refreshLayout.autoLoadMore())
    }
}
