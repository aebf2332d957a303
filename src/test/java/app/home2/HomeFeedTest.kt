package app.home2

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeAppBarBaseBinding
import app.home.fetch.HomeViewModel
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.R
import home.config.ShoppingState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import standin.server.StandInServer
import testing.open
import testing.waitUntil

/** The home feed (/vision_picture/tab/home) against the stand-in server's home groups. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HomeFeedTest {

    companion object {
        // One server for the class: the app keeps the first host it is given.
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic fun start() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun stop() { server?.stop() }
    }

    /** Opens the feed as navigateTo does and waits for the banner and the rows. */
    private fun openFeed(): Pair<ContainerActivity, HomeFragment> {
        val activity = open("/vision_picture/tab/home")
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val binding = home.binding as HomeAppBarBaseBinding
        waitUntil { binding.bannerList.childCount == 2 && home.goodsAdapter.itemCount == 4 }
        return activity to home
    }

    @Test
    fun feedShowsBannerAndRowsAndAGoodsClickOpensTheCameraPage() {
        val (activity, home) = openFeed()
        // home_banner holds two goods; pair, functions, one recommend group, then the interest tests.
        assertEquals(listOf(1, 2, 3, 4), home.goodsAdapter.data.map { it.itemType })
        val list: RecyclerView = (home.binding as HomeAppBarBaseBinding).homeList
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // The group title is shown on one line.
        val title = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tv_list_title)
        assertEquals("Popular portraits", title.text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_second).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("/vision_picture/home", started.getStringExtra("component:path"))
        assertEquals("402", ShoppingState.selectedLabel?.goodId)
    }

    @Test
    fun aTapOnARowBeingReplacedIsIgnored() {
        val (activity, home) = openFeed()
        val list = (home.binding as HomeAppBarBaseBinding).homeList
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val pair = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The rows come again, as they do once the interest tests are read, and are not laid out yet.
        val model = home.viewModel as HomeViewModel
        model.records.value = model.records.value!!.toList()
        pair.findViewById<View>(R.id.iv_first).performClick()
        pair.findViewById<View>(R.id.iv_second).performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aTappedDotIsSelectedAndTurningMovesOnToTheNext() {
        val (_, home) = openFeed()
        val dots = (home.binding as HomeAppBarBaseBinding).bannerList
        dots.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), (0..1).map { dots.getChildAt(it).isSelected })
        // One turning period later the banner has wrapped to the first item.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(HomeViewModel.BANNER_TURNING_MS))
        assertEquals(listOf(true, false), (0..1).map { dots.getChildAt(it).isSelected })
    }

    @Test
    fun anEmptyRowListKeepsTheRowsShown() {
        val (_, home) = openFeed()
        (home.viewModel as HomeViewModel).records.value = emptyList()
        assertEquals(4, home.goodsAdapter.itemCount)
    }
}
