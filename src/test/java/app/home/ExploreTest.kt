package app.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.entity.QuestionSubEntity
import app.databinding.ExploreFragmentBinding
import app.databinding.VipSubscribeBinding3
import app.service2.store.DataStore
import app.vip.ui.state.ExploreViewModel
import com.dn.picture.R
import home.config.ExploreStyle
import home.config.ShoppingState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import standin.server.StandInServer
import testing.open
import testing.waitUntil

/** The Explore tab (banner, styled subject cards, start a test) and the interest-test result page. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ExploreTest {

    companion object {
        // One server for the class: the app keeps the first host it is given.
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic fun start() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun stop() { server?.stop() }
    }

    @Test
    fun exploreShowsTheBannerAndTheSubjectsAndStartsTheSecondInBlue() {
        val activity = open("/vision_picture/tab/explore")
        val explore = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        val vm = explore.viewModel as ExploreViewModel
        // The "test_banner" group holds one goods.
        waitUntil { vm.exploreItems.value?.size == 1 }
        val binding = explore.binding as ExploreFragmentBinding
        waitUntil { binding.explorePager.adapter?.itemCount == 1 }

        val page = { explore.childFragmentManager.fragments.filterIsInstance<ExploreItemFragment>().firstOrNull() }
        waitUntil { (page()?.adapterLazy?.value?.itemCount ?: 0) == 3 }
        val list: RecyclerView = (page()!!.binding as app.databinding.VideoListBaseBinding).recyclerView
        assertEquals("Which pet suits you", page()!!.adapterLazy.value.data[1].testTitle)

        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_interest_start_test).performClick()
        val started = shadowOf(page()!!.requireActivity()).nextStartedActivity
        assertEquals("/vision_picture/exlopre/interest/home/page", started.getStringExtra("component:path"))
        assertEquals(ExploreStyle.BLUE, ShoppingState.currentTab)
        assertEquals(2L, (DataStore.getInstance()["explore_subject"] as app.data.entity.SubjectEntity).id)
    }

    @Test
    fun resultShowsTheAnswerOffersVipAndCloseGoesBackToTheHomeTab() {
        DataStore.getInstance().put("explore_result", QuestionSubEntity(11, 2, 6, "A. option 1", null, 1))
        val activity = open("/vision_picture/exlopre/interest/test/result")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<InterestingTestResultFragment>().single()
        val binding = fragment.binding as VipSubscribeBinding3
        waitUntil { binding.tvResultRevealed.text.isNotEmpty() }
        assertEquals("A cat: independent and easy-going.", binding.tvResultRevealed.text.toString())
        // Not a member: the subscribe view is offered.
        assertEquals(View.VISIBLE, binding.vipSubView.visibility)

        binding.tvKnown.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
