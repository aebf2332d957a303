package member

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LikedPictureBinding
import app.databinding.MainAppBarBinding
import app.databinding.MemberBinding
import app.databinding.RefreshListBaseBinding2
import app.data.entity.LikedEntity
import app.dialog.reward.PhoneInputDialog
import app.home.ui.observer.LikedStatusUpdater
import app.mine.works.LikedFragment
import app.mine.works.WorksFragment2
import app.stock.repo.StockRepository
import com.calrinex.kv.PreferenceStore
import com.calrinex.ui.activity.ContainerActivity
import com.calrinex.ui.base.BaseFragment
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.picture.R
import kotlinx.coroutines.runBlocking
import member.observers.MemberFragment
import member.vm.MemberPrefKeys
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import testing.activatedUser
import testing.open
import testing.waitUntil
import java.io.File

/** The member tab (points, tasks, prizes), the mine tab's entries, the works and liked lists, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MemberFlowTest {

    /**
     * One server serves every test in the class, so a user's works and points can carry over from
     * one test to the next.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StandInServer.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * single() throws when the page is not attached yet or is attached twice, so the test fails at
     * once instead of using the wrong fragment.
     */
    private fun <T : Fragment> ContainerActivity.page(type: Class<T>): T =
        supportFragmentManager.fragments.filterIsInstance(type).single()

    private fun RecyclerView.item(position: Int): View {
        // Off screen the list has no size; measuring and laying it out at a fixed 1080x1920 makes
        // it bind view holders, otherwise findViewHolderForAdapterPosition returns null and the !!
        // throws.
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Saves [count] works made from one uploaded photo, as the result page does. */
    private fun makeWorks(count: Int) = runBlocking {
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val url = StockRepository.uploadFileOSS(photo)!!
        // Each repetition transforms the same uploaded URL again and saves the result, so count
        // works share one photo; any failed save fails the test.
        repeat(count) { assertTrue(StockRepository.saveWork(StockRepository.transferImage(url, "301")!!.worksId)) }
    }

    @Test
    fun receivingAWorkTaskRaisesThePointsAndTooFewPointsRefuseAnExchange() {
        val uid = activatedUser()
        // One work made today: the first work task can be received.
        makeWorks(1)
        PreferenceStore.prefs().putInt(MemberPrefKeys.workTaskCountKey, 1)
        val fragment = open("/vision_picture/tab/member").page(MemberFragment::class.java)
        val binding = (fragment as BaseFragment<*, *>).binding as MemberBinding
        waitUntil { fragment.adapter.data.isNotEmpty() && binding.viewWorkTask.binding.effectList.adapter!!.itemCount > 0 }
        // A lambda is used so that each call rereads the first point row from the current layout
        // rather than from a view captured before the refresh.
        val pointText = { binding.viewPager.getChildAt(0).let { it as RecyclerView }.item(0).findViewById<android.widget.TextView>(R.id.tv_point).text.toString() }
        assertEquals("0", pointText())

        binding.viewWorkTask.binding.titleText.performClick()
        waitUntil { pointText() == "30" }
        assertEquals("30", pointText())
        // The server's balance must match the shown "30", so the text reflects a real grant and
        // not only a local update.
        assertEquals(30, server.points(uid))
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("DialogTaskDone"))

        // "One VIP day" costs 40: the click sends nothing and the points stay.
        val prizes = binding.viewProduct.getChildAt(0) as RecyclerView
        waitUntil { (prizes.adapter?.itemCount ?: 0) > 0 }
        prizes.item(0).findViewById<View>(R.id.tv_exchange).performClick()
        // Half a second of main-looper time lets any request or toast the click might post run
        // before the checks that nothing changed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(30, server.points(uid))
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun mineTabEntriesOpenWorksAndLiked() {
        val activity = open("/vision_picture/tab/mine")
        val binding = activity.page(member.vip.MineFragment::class.java).binding as MainAppBarBinding
        binding.actionBar.containerLayout.performClick()
        // Each nextStartedActivity call takes the oldest started intent, so the two checks match
        // the two clicks in order.
        assertEquals("/vision_picture/works/page", shadowOf(activity).nextStartedActivity.getStringExtra("component:path"))
        binding.backBar.containerLayout.performClick()
        assertEquals("/vision_picture/liked/page", shadowOf(activity).nextStartedActivity.getStringExtra("component:path"))
    }

    @Test
    fun worksPageShowsTheSavedWorksPageByPage() {
        activatedUser()
        // Twenty-one works make more than one page of 20; for a fresh user, page 1 shows 20 and
        // page 2 adds the last one, giving a total of 21.
        makeWorks(21)
        // The class's user may already hold works from another test.
        val total = runBlocking { StockRepository.getWorksList("image", 1, 100)!!.total.toInt() }
        val activity = open("/vision_picture/works/page")
        lateinit var page: WorksFragment2
        // The works page holds several child pages; only the resumed one with type 1 is used, and
        // waitUntil keeps polling until it exists.
        waitUntil {
            activity.page(app.mine.works.WorksFragment::class.java).childFragmentManager.fragments
                .filterIsInstance<WorksFragment2>().firstOrNull { it.type == 1 && it.isResumed }?.also { page = it } != null
        }
        waitUntil { page.adapter.data.size == 20 }
        // Let the VIP state arrive (it refreshes the list) before pulling up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        // Pulling up at the end of the list loads page 2.
        page.onLoadMore((page.binding as RefreshListBaseBinding2).refreshLayout)
        waitUntil { page.adapter.data.size == total }
    }

    @Test
    fun likedGoodsShowOnTheLikedPageAndUnlikedOnesDoNot() {
        activatedUser()
        fun label(id: String) = CategoryLabelVo(id, "Goods $id", null, null, null, "")
        // Liking and unliking as the video tab's like button does.
        runBlocking {
            // The order matters: 201 is liked and then unliked, so only 101 should stay liked.
            LikedStatusUpdater(true, label("101")).update()
            LikedStatusUpdater(true, label("201")).update()
            LikedStatusUpdater(false, label("201")).update()
        }
        val page = open("/vision_picture/liked/page").page(LikedFragment::class.java)
        waitUntil { page.likedAdapter.data.isNotEmpty() }
        assertEquals(listOf("101"), page.likedAdapter.data.map(LikedEntity::goodsId))
        // The row's like icon must show, so the liked page renders the item as liked.
        assertEquals(View.VISIBLE, (page.binding as LikedPictureBinding).listView.item(0).findViewById<View>(R.id.iv_like).visibility)
    }

    @Test
    fun aPhonePrizeIsSentToTheNumberEnteredAndAnEmptyNumberSendsNothing() {
        val uid = activatedUser()
        server.grantPoints(uid, 300)
        val fragment = open("/vision_picture/tab/member").page(MemberFragment::class.java)
        val prizes = ((fragment as BaseFragment<*, *>).binding as MemberBinding).viewProduct.getChildAt(0) as RecyclerView
        // The click is made only once the member centre holds 300 points, so the exchange is
        // checked against the granted balance and not an older one.
        waitUntil { (prizes.adapter?.itemCount ?: 0) > 1 && app.vip.ui.VipGlobal.getMemberCenter()?.points == 300 }
        // "Phone top-up" (300 points) asks for the number first.
        prizes.item(1).findViewById<View>(R.id.tv_exchange).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the click did not open the phone-number dialog.
        val dialog = fragment.childFragmentManager.findFragmentByTag("DialogInputPhone") as PhoneInputDialog

        dialog.mBinding.phoneEdit.setText("")
        dialog.mBinding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // With an empty number the dialog stays open and the server's balance stays at 300.
        assertTrue(dialog.isAdded)
        assertEquals(300, server.points(uid))

        dialog.mBinding.phoneEdit.setText("13800138000")
        dialog.mBinding.confirmButton.performClick()
        waitUntil { fragment.childFragmentManager.findFragmentByTag("DialogExchangeSuccess") != null }
        // A valid number spends all 300 points, leaving 0, and the number is kept under
        // "keyLastPhone".
        assertEquals(0, server.points(uid))
        assertEquals("13800138000", PreferenceStore.instance().getString("keyLastPhone", ""))
    }
}
