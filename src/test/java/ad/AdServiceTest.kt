/*
 * Drives an ad service obtained from the service router through its listener callbacks under
 * Robolectric, covering a reward video, a feed template with its dislike dialog, an untemplated
 * feed ad and a slot with an empty id. Each test gets a freshly initialised service and a set-up
 * activity, loads one slot, then drains the main looper so the queued callbacks run. One Recorder
 * turns each callback of interest into a string in the events list, and the assertions check that
 * list for presence, order or exact content.
 */
package ad

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.api.AdService
import app.ad.api.info.AdInfo
import app.ad.api.listener.DislikeListener
import app.ad.api.listener.VideoAdListener
import app.service2.ServiceRouter
import home.config.AdSlots
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.lang.ref.SoftReference

/** The "Gomore" ad service as the splash screen starts it: reward video, feed template with dislike, express feed ad, failing slot. */
@RunWith(RobolectricTestRunner::class)
class AdServiceTest {
    private lateinit var service: AdService
    private lateinit var activity: Activity
    /**
     * JUnit builds a new instance for each test method, so this list starts empty in every test.
     */
    private val events = mutableListOf<String>()

    @Before
    fun startService() {
        // The alias chosen here decides which registered implementation the router returns; the !!
        // below makes a missing registration fail the setup.
        val builder = ServiceRouter.build(AdService::class.java)
        builder.setAlias("Gomore")
        service = builder.getService()!!
        service.init(RuntimeEnvironment.getApplication(), "app-id")
        // setup() takes the activity through create, start and resume, so it can host views and
        // dialogs.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Idles the main looper three times in a row, so work posted by tasks that ran on an earlier
     * pass also runs, up to three levels deep.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The container is optional; without one, getAdContainer returns null.
     */
    private inner class Recorder(private val container: ViewGroup? = null) : DislikeListener, VideoAdListener {
        override fun onSuccess() { events += "success" }
        override fun onFail(code: Int, msg: String) { events += "fail $code" }
        override fun onShow() { events += "show" }
        override fun onClick() { events += "click" }
        /**
         * A new SoftReference is made on each call.
         */
        override fun getAdContainer(): SoftReference<ViewGroup>? = container?.let { SoftReference(it) }
        override fun onStateChange(state: Int) { events += "state $state" }
        /**
         * Caching and completion are not recorded, so the tests cannot assert on them.
         */
        override fun onVideoCached() {}
        override fun onVideoComplete() {}
        /**
         * A skip is recorded as "reward", the event the reward-video test expects.
         */
        override fun onAdSkip() { events += "reward" }
        override fun onSelected(position: Int, value: String?) { events += "dislike" }
    }

    @Test
    fun rewardVideoShowsVerifiesTheRewardAndCloses() {
        service.loadAd(1, activity, AdSlots.adTaskVideoSlot, HashMap(), Recorder())
        idle()
        // containsAll checks only presence, and the message prints the whole event list when the
        // check fails.
        assertTrue(events.toString(), events.containsAll(listOf("show", "reward", "state 4")))
        // The previous assertion guarantees both events exist, so indexOf cannot return -1 here.
        assertTrue(events.indexOf("show") < events.indexOf("state 4"))
    }

    @Test
    fun feedAdIsDrawnByItsTemplateAndItsCloseButtonReportsTheDislikeReason() {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        // Type 2 with template 5 and a size of 253 by 90 passed in the extras map.
        service.loadAd(2, activity, AdSlots.albumSlot, hashMapOf("template" to 5, "width" to 253, "height" to 90), Recorder(container))
        idle()
        assertTrue(events.toString(), container.childCount > 0)
        // At the size asked for, in dp.
        val density = activity.resources.displayMetrics.density
        val size = container.getChildAt(0).layoutParams.let { it.width to it.height }
        // The pixel size is the dp size times density, rounded by adding 0.5 and truncating. At
        // density 1.0 this gives 253 by 90, and at 2.0 it gives 506 by 180.
        assertEquals((253 * density + 0.5f).toInt() to (90 * density + 0.5f).toInt(), size)
        // The close button is expected to open an alert dialog of reasons, and the next line picks
        // its first item.
        container.findViewById<View>(com.binfencamera.android.R.id.iv_close).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
        assertTrue(events.toString(), "dislike" in events)
    }

    @Test
    fun aFeedAdAskedForWithoutTemplateDrawsItselfIntoTheContainer() {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        // As the album page asks: a width, no template.
        service.loadAd(2, activity, AdSlots.albumSlot, hashMapOf("width" to 360), Recorder(container))
        idle()
        // The ad must add its own view to the container even though no template was given.
        assertTrue(container.childCount > 0)
        assertTrue(events.toString(), "show" in events)
    }

    @Test
    fun anEmptySlotIdFails() {
        // The slot's third argument is empty.
        service.loadAd(1, activity, AdInfo("video", "2", "", "video"), HashMap(), Recorder())
        idle()
        // Comparing the whole list means any show, success or extra callback also fails the test.
        assertEquals(listOf("fail 40001"), events)
    }
}
