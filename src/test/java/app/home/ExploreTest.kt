/*
 * Walks the Explore tab and the interest test it starts. Explore must show one banner item and
 * three subject cards; tapping the second card's start opens its intro page, and the intro's start
 * button opens the question page. The questions helper returns that page, which the tests then
 * answer, step back through, or finish to reach the result page. There they check the answer text,
 * the VIP offer, saving a JPEG to the media store and closing. A single server started in the
 * companion serves every test.
 */
package app.home

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import testing.next
import testing.open
import testing.waitUntil

/** The Explore tab (banner, styled subject cards) and the interest test it starts: intro, questions (answer, back) and the result page. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ExploreTest {

    companion object {
        // One server for the class: the app keeps the first host it is given.
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic fun start() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun stop() { server?.stop() }
    }

    /**
     * Opens the Explore tab, waits for its banner and subject cards, taps the second subject's
     * start and, on its intro page, the start button; returns the question page.
     */
    private fun questions(): Pair<ContainerActivity, InterestingTestFragment> {
        // single() fails unless exactly one ExploreFragment is attached.
        val explore = open("/vision_picture/tab/explore").supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        // The "test_banner" group holds one goods.
        waitUntil { (explore.viewModel as ExploreViewModel).exploreItems.value?.size == 1 }
        waitUntil { (explore.binding as ExploreFragmentBinding).explorePager.adapter?.itemCount == 1 }
        // A lambda, so each call re-queries the child fragments, which may be added only after the
        // pager lays out.
        val page = { explore.childFragmentManager.fragments.filterIsInstance<ExploreItemFragment>().firstOrNull() }
        // The page needs three subject cards before the second can be tapped.
        waitUntil { (page()?.adapterLazy?.value?.itemCount ?: 0) == 3 }
        assertEquals("Which pet suits you", page()!!.adapterLazy.value.data[1].testTitle)
        val cards: RecyclerView = (page()!!.binding as app.databinding.VideoListBaseBinding).recyclerView
        // RecyclerView creates no view holders until it is measured and laid out, so without this
        // the lookup below returns null.
        cards.measure(1080, 1920); cards.layout(0, 0, 1080, 1920)
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_interest_start_test).performClick()
        // Tapping start is expected to open the intro route; the returned activity hosts the intro
        // fragment.
        val intro = next(page()!!.requireActivity(), "/vision_picture/exlopre/interest/home/page")
        val introBinding = intro.supportFragmentManager.fragments.filterIsInstance<InterestHomeFragment>().single().binding as ExploreTestBinding
        assertEquals("Which pet suits you", introBinding.interestingTitle.text.toString())
        introBinding.startTestButton.performClick()
        val test = next(intro, "/vision_picture/exlopre/interest/test/page")
        // Returns both the host activity and the question fragment, since the result test needs
        // the activity to follow the next start.
        return test to test.supportFragmentManager.fragments.filterIsInstance<InterestingTestFragment>().single()
    }

    @Test
    fun theSecondSubjectStartsInBlueAndItsIntroOpensItsQuestions() {
        questions()
        // Starting the second subject is expected to switch the shared style to BLUE.
        assertEquals(ExploreStyle.BLUE, ShoppingState.currentTab)
        // The chosen subject and its first question id are both stored in DataStore as 2.
        assertEquals(2L, (DataStore.getInstance()["explore_subject"] as app.data.entity.SubjectEntity).id)
        assertEquals(2L, DataStore.getInstance()["explore_question"])
    }

    @Test
    fun answeringShowsTheNextQuestionAndBackShowsThePreviousAgain() {
        val (_, quiz) = questions()
        val binding = quiz.binding as TestListBaseBinding
        val list: RecyclerView = binding.testList
        // Both the title and the options list must be loaded before the first question is read.
        waitUntil { binding.testTitle.text.isNotEmpty() && (list.adapter?.itemCount ?: 0) > 0 }
        val first = binding.testTitle.text.toString()
        assertEquals(2, list.adapter!!.itemCount)

        // The list is laid out again so that position 0 has a holder to click.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { binding.testTitle.text.toString() != first }
        // One answer moves progress from 0 to 1; back returns it to 0.
        assertEquals(1, quiz.viewModel.progress.value)

        binding.lastImage.performClick()
        waitUntil { binding.testTitle.text.toString() == first }
        assertEquals(0, quiz.viewModel.progress.value)
    }

    @Test
    fun theResultOfAnAnsweredTestShowsItsAnswerOffersVipSavesAsAJpegAndCloses() {
        // The permission and the fake media provider let the save insert an image row that the
        // test can query.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val (test, quiz) = questions()
        // Each of the three questions is answered with its first option; the last opens the result.
        val list = (quiz.binding as TestListBaseBinding).testList
        // Holds the previous question's id and starts null, so the wait can tell a new question
        // from the one just answered.
        var answered: Long? = null
        repeat(3) {
            // The next question is shown once its options are listed.
            waitUntil { quiz.adapter.data.firstOrNull()?.questionId.let { it != null && it != answered && it == quiz.viewModel.currentQuestion.value?.id } }
            answered = quiz.adapter.data.first().questionId
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        // The third answer must start the result activity before next can follow it.
        waitUntil { shadowOf(test).peekNextStartedActivity() != null }
        val activity = next(test, "/vision_picture/exlopre/interest/test/result")
        val result = activity.supportFragmentManager.fragments.filterIsInstance<InterestingTestResultFragment>().single()
        val binding = result.binding as VipSubscribeBinding3
        waitUntil { binding.tvResultRevealed.text.isNotEmpty() }
        assertEquals("A cat: independent and easy-going.", binding.tvResultRevealed.text.toString())
        assertEquals(R.id.tv_result_revealed, binding.tvResultRevealed.id)
        // Not a member: the subscribe view is offered.
        assertEquals(View.VISIBLE, binding.vipSubView.visibility)

        // The top bar's function button saves the result; the success toast marks the end of the
        // save.
        binding.pBar.binding.ivFunc.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == result.getString(R.string.explore_interest_test_result_save_success) }
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // moveToLast reads the newest row, and the DATA path must decode to a bitmap with a
        // positive width.
        resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATA), null, null, null)!!.use {
            assertTrue(it.moveToLast())
            assertEquals("image/jpeg", it.getString(0))
            assertTrue(BitmapFactory.decodeFile(it.getString(1)).width > 0)
        }

        // The known button should finish the activity; idling runs the posted work first.
        binding.tvKnown.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
