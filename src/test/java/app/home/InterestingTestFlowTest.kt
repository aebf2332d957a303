package app.home

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TestListBaseBinding
import app.service2.store.DataStore
import com.calrinex.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The question page reads its subject's questions from the raw database, moves on with an answer and steps back one question. */
@RunWith(RobolectricTestRunner::class)
class InterestingTestFlowTest {

    private fun waitUntil(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", check())
    }

    @Test
    fun introShowsTheSubjectAndStartOpensTheQuestionPage() {
        DataStore.getInstance().put("explore_subject", app.data.DaoProvider.subjectDaoLazy.value.query(2L))
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("component:path", "/vision_picture/exlopre/interest/home/page")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<InterestHomeFragment>().single()
        val binding = fragment.binding as app.databinding.ExploreTestBinding
        assertEquals("Which pet suits you", binding.interestingTitle.text.toString())

        binding.startTestButton.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("/vision_picture/exlopre/interest/test/page", started.getStringExtra("component:path"))
        assertEquals(2L, DataStore.getInstance()["explore_question"])
    }

    @Test
    fun answeringShowsTheSecondQuestionAndBackShowsTheFirstAgain() {
        DataStore.getInstance().put("explore_question", 1L)
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("component:path", "/vision_picture/exlopre/interest/test/page")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<InterestingTestFragment>().single()
        val binding = fragment.binding as TestListBaseBinding
        val list: RecyclerView = binding.testList

        waitUntil { binding.testTitle.text.isNotEmpty() && (list.adapter?.itemCount ?: 0) > 0 }
        val first = binding.testTitle.text.toString()
        assertEquals(2, list.adapter!!.itemCount)

        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { binding.testTitle.text.toString() != first }
        assertEquals(1, fragment.viewModel.progress.value)

        binding.lastImage.performClick()
        waitUntil { binding.testTitle.text.toString() == first }
        assertEquals(0, fragment.viewModel.progress.value)
    }
}
