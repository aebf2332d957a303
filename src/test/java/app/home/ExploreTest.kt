package app.home

import android.Manifest
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.entity.QuestionSubEntity
import app.databinding.ExploreFragmentBinding
import app.databinding.ExploreTestBinding
import app.databinding.TestListBaseBinding
import app.databinding.VipSubscribeBinding3
import app.service2.store.DataStore
import app.vip.ui.state.ExploreViewModel
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.R
import home.config.ExploreStyle
import home.config.ShoppingState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowToast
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

    /** Opens the page that [from] started last, as the system would. */
    private fun next(from: Activity): ContainerActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theResultOfAnAnsweredTestSavesAsAJpegInThePictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val explore = open("/vision_picture/tab/explore").supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        val page = { explore.childFragmentManager.fragments.filterIsInstance<ExploreItemFragment>().firstOrNull() }
        waitUntil { (page()?.adapterLazy?.value?.itemCount ?: 0) == 3 }
        val cards: RecyclerView = (page()!!.binding as app.databinding.VideoListBaseBinding).recyclerView
        cards.measure(1080, 1920); cards.layout(0, 0, 1080, 1920)
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_interest_start_test).performClick()
        val intro = next(page()!!.requireActivity())
        (intro.supportFragmentManager.fragments.filterIsInstance<InterestHomeFragment>().single().binding as ExploreTestBinding)
            .startTestButton.performClick()

        // Each of the three questions is answered with its first option; the last opens the result.
        val test = next(intro)
        val quiz = test.supportFragmentManager.fragments.filterIsInstance<InterestingTestFragment>().single()
        val list = (quiz.binding as TestListBaseBinding).testList
        var answered: Long? = null
        repeat(3) {
            // The next question is shown once its options are listed.
            waitUntil { quiz.adapter.data.firstOrNull()?.questionId.let { it != null && it != answered && it == quiz.viewModel.currentQuestion.value?.id } }
            answered = quiz.adapter.data.first().questionId
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        waitUntil { shadowOf(test).peekNextStartedActivity() != null }
        val result = next(test).supportFragmentManager.fragments.filterIsInstance<InterestingTestResultFragment>().single()
        val binding = result.binding as VipSubscribeBinding3
        waitUntil { binding.tvResultRevealed.text.isNotEmpty() }

        binding.pBar.binding.ivFunc.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == result.getString(R.string.explore_interest_test_result_save_success) }
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATA), null, null, null)!!.use {
            assertTrue(it.moveToLast())
            assertEquals("image/jpeg", it.getString(0))
            assertTrue(BitmapFactory.decodeFile(it.getString(1)).width > 0)
        }
    }
}
