package app.home.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.DaoProvider
import app.data.entity.ImageRecordEntity
import app.databinding.MakeBaseBinding
import app.make.adapter.VideoDetailAdapter
import app.service2.store.DataStore
import com.dn.media.options.RefreshFooterCreator
import com.dn.media.options.RefreshHeaderCreator
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import e.n.f.f.m.removeimage.RemoveImageDialog
import home.config.ShoppingState
import java.util.Date
import app.databinding.HomeBinding
import app.databinding.RefreshListLayoutBinding
import app.home.ui.observer.VideoHomeViewModel
import app.service2.ServiceRouter
import app.stock.api.StockSettings
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.R
import e.n.f.f.m.entity.TabVideoEntity
import e.n.f.f.m.entity.VideoAdEntity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import standin.server.StandInServer
import app.service2.api.base.advance.AuditConfigImpl as AdvanceConfigService
import testing.open
import testing.launchMain
import testing.waitUntil

/**
 * The video tab against the stand-in server (banner, categories, a page per category, its ad cell,
 * paging to its end, the first-run guide, like/unlike, the detail page and its recent photos).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class VideoTabTest {

    companion object {
        // One server for the class: the app keeps the first host it is given.
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic fun start() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun stop() { server?.stop() }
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
    fun theGridsAdCellHoldsALoadedAdOutsideAuditAndThereIsNoneInAudit() {
        // The stand-in server answers "not in audit": an ad cell follows the third video and loads its ad.
        launchMain()
        val page = firstPage(open("/vision_picture/tab/video"))
        assertTrue(page.adapter.data[3] is VideoAdEntity)
        val rv = (page.binding as RefreshListLayoutBinding).recyclerView
        layout(rv)
        val cell = rv.findViewHolderForAdapterPosition(3)!!.itemView
        waitUntil { cell.findViewById<ViewGroup>(R.id.fl_ad_contain).childCount > 0 }
        // The ad fills the cell's width, as the cell asks.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, cell.findViewById<ViewGroup>(R.id.fl_ad_contain).getChildAt(0).layoutParams.width)

        // In audit (the server's answer as the app's config sync pulls it) the grid has no ad cell.
        System.setProperty("standin.audit", "true")
        try {
            runBlocking { ServiceRouter.findService(AdvanceConfigService::class.java, "")!!.load(true) }
            assertTrue(firstPage(open("/vision_picture/tab/video")).adapter.data.none { it is VideoAdEntity })
        } finally {
            System.clearProperty("standin.audit")
        }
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

    /** Clicks the first item of the tab's first page and opens the detail page that click starts. */
    private fun openFirstDetail(activity: ContainerActivity): ContainerActivity {
        val rv = (firstPage(activity).binding as RefreshListLayoutBinding).recyclerView
        layout(rv)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("/vision_picture/video/detail", started.getStringExtra("component:path"))
        val detail = Robolectric.buildActivity(ContainerActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return detail
    }

    private fun detailFragment(detail: ContainerActivity) =
        detail.supportFragmentManager.fragments.filterIsInstance<VideoDetailFragment>().single()

    @Test
    fun clickingAnItemOpensItsDetailPage() {
        val detail = openFirstDetail(open("/vision_picture/tab/video"))
        assertEquals("101", detailFragment(detail).labelVo?.goodId)
    }

    @Test
    fun loadMoreStopsAtTheServersLastPageAndShowsTheNoMoreDataEnd() {
        // The header and footer the splash sets for every SmartRefreshLayout at start.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator)
        val page = firstPage(open("/vision_picture/tab/video"))
        val refresh = (page.binding as RefreshListLayoutBinding).refreshLayout
        // Two goods a page: the first category's four goods make two pages.
        page.pageHelper.pageData.intervalMs = 2
        assertTrue(refresh.autoRefresh())
        waitUntil { page.adapter.data.size == 2 && refresh.state == RefreshState.None }
        assertTrue(refresh.autoLoadMore())
        waitUntil { page.adapter.data.size == 4 }
        // Lets the paging callback's delayed check of the laid-out rows run too.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf("101", "102", "103", "201"), page.adapter.data.map { (it as TabVideoEntity).data.goodId })
        val footer = refresh.refreshFooter!!.view
        assertEquals(footer.context.getString(R.string.srl_footer_nothing), footer.findViewById<TextView>(R.id.srl_classics_title).text)
        assertFalse(refresh.autoLoadMore())
    }

    @Test
    fun firstRunGuidePointsAtTheFirstItemOnlyTheFirstTime() {
        val first = open("/vision_picture/tab/video")
        firstPage(first)
        waitUntil { first.findViewById<View>(R.id.cv_highlight) != null }
        first.findViewById<View>(R.id.cv_highlight).performClick()
        // The highlight opens the first item with the guide flag for the pages after it.
        val started = shadowOf(first).nextStartedActivity
        assertEquals("/vision_picture/video/detail", started.getStringExtra("component:path"))
        assertEquals("101", ShoppingState.selectedLabel?.goodId)
        assertEquals(true, DataStore.instance.get("KEY_NEW_GUIDE"))
        assertNull(first.findViewById<View>(R.id.cv_highlight))

        val second = open("/vision_picture/tab/video")
        firstPage(second)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertNull(second.findViewById<View>(R.id.cv_highlight))
    }

    @Test
    fun makeViewShowsRecentPhotosGoesOnAndRemovesOneOnLongPress() {
        val dao = DaoProvider.getImageRecordDao()
        val old = ImageRecordEntity(0, "file:///sdcard/old.jpg", "https://oss/old.jpg", 1, Date(1_000))
        val new = ImageRecordEntity(0, "file:///sdcard/new.jpg", "https://oss/new.jpg", 1, Date(2_000))
        old.id = dao.insert(old)
        new.id = dao.insert(new)
        val detail = openFirstDetail(open("/vision_picture/tab/video"))
        val makeView = (detailFragment(detail).binding as MakeBaseBinding).makeView
        val rv = makeView.findViewById<RecyclerView>(R.id.rv_record)
        val adapter = rv.adapter as VideoDetailAdapter
        // Robolectric's window manager never reports the window as shown; MakeView's lifecycle
        // (and so its observers) follows that report.
        detail.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        // Folded, the list shows the newest photo, and make-now takes it to the loading page.
        waitUntil { adapter.data == listOf<Any>(new) }
        makeView.makeNowView.performClick()
        assertEquals("/pic_loading/page", shadowOf(detail).nextStartedActivity.getStringExtra("component:path"))
        assertEquals(new.imageUrl, DataStore.instance.get("upload_url"))

        layout(rv)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<RemoveImageDialog>().single()
        dialog.mBinding.confirmButton.performClick()
        waitUntil { adapter.data == listOf<Any>(old) }
        assertTrue(dao.findByUri(new.imageUri).isEmpty())
    }
}
