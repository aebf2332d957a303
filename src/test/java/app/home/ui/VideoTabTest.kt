package app.home.ui

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.data.DaoProvider
import app.databinding.HomeBinding
import app.databinding.RefreshListLayoutBinding
import app.home.ui.observer.VideoHomeViewModel
import app.stock.api.StockSettings
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.R
import e.n.f.f.m.entity.TabVideoEntity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import standin.server.StandInServer

/** The video tab against the stand-in server (banner, categories, a page per category, like/unlike, the detail page). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class VideoTabTest {

    companion object {
        // One server for the class: the app keeps the first host it is given.
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic fun start() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun stop() { server?.stop() }
    }

    private fun waitUntil(check: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", check())
    }

    private fun open(path: String): ContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("component:path", path)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Opens the tab and waits for the first category's page of goods; returns its list fragment. */
    private fun firstPage(activity: ContainerActivity): VideoHomeFragment {
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<VideoTabFragment>().single()
        val vm = tab.viewModel as VideoHomeViewModel
        waitUntil { (vm.categoryList.value?.size ?: 0) > 0 }
        val list = { tab.childFragmentManager.fragments.filterIsInstance<VideoHomeFragment>().firstOrNull() }
        waitUntil { list()?.adapter?.data?.any { it is TabVideoEntity } == true }
        return list()!!
    }

    private fun layout(rv: RecyclerView) { rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920) }

    @Test
    fun videoTabShowsBannerCategoriesAndAPageOfTheFirstCategory() {
        val activity = open("/vision_picture/tab/video")
        val page = firstPage(activity)
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<VideoTabFragment>().single()
        val vm = tab.viewModel as VideoHomeViewModel
        // The two video categories of the catalogue, in order; the banner from "video_banner".
        assertEquals(listOf("Dance", "Festival"), vm.categoryList.value!!.map { it.labelName })
        waitUntil { vm.bannerList.value?.size == 2 }
        assertNotNull((tab.binding as HomeBinding).viewPager.adapter)
        // The goods labelled "popular_this_week" replace the placeholders (no ads in audit).
        val goods = page.adapter.data.filterIsInstance<TabVideoEntity>().map { it.data.goodId }
        assertEquals(listOf("101", "102", "103", "201"), goods)
    }

    @Test
    fun likeAndUnlikeUpdateTheLikedTable() {
        val activity = open("/vision_picture/tab/video")
        val page = firstPage(activity)
        val rv = (page.binding as RefreshListLayoutBinding).recyclerView
        layout(rv)
        val uid = StockSettings.instance.userId.toString()
        val goodId = (page.adapter.data[0] as TabVideoEntity).data.goodId
        val like = { rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.v_click).performClick() }

        like()
        waitUntil { DaoProvider.getLikedDao().query(goodId, uid)?.status == 1 }
        assertTrue((page.adapter.data[0] as TabVideoEntity).isLike)

        layout(rv)
        like()
        waitUntil { DaoProvider.getLikedDao().query(goodId, uid)?.status == 0 }
    }

    @Test
    fun clickingAnItemOpensItsDetailPage() {
        val activity = open("/vision_picture/tab/video")
        val page = firstPage(activity)
        val rv = (page.binding as RefreshListLayoutBinding).recyclerView
        layout(rv)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("/vision_picture/video/detail", started.getStringExtra("component:path"))

        val detail = Robolectric.buildActivity(ContainerActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<VideoDetailFragment>().single()
        assertEquals("101", fragment.labelVo?.goodId)
    }
}
