package com.dn.sharingan

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.base.module.audit.config.AuditConfigImpl
import app.config.api.ad.model.AuditStatus
import android.view.View
import app.privacy.PrivacyDialogFragment
import app.splash.privacy.PrivacyDialog
import app.time.OpenTimeManager
import com.calrinex.kv.PreferenceStore
import app.service2.ServiceRouter
import app.util.consent.AppConsentStore
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.ui.SplashAdActivity
import com.dn.sharingan.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import testing.waitUntil
import java.util.concurrent.TimeUnit

/** The start chain from the launcher: splash, privacy consent, start-up steps, splash ad, main screen. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartTest {

    companion object {
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic
        fun startServer() { server = StandInServer.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() { server?.stop() }
    }

    /** Runs the main looper (and the steps' background work) for [ms] of splash time. */
    private fun pass(ms: Long) {
        var left = ms
        while (left > 0) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            left -= 100
        }
    }

    private fun privacyDialog(activity: AppCompatActivity): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(PrivacyDialogFragment::class.java.name) as DialogFragment?

    /** Starts the launcher and waits until the privacy dialog shows or the splash has finished. */
    private fun launch(): AppCompatActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        for (i in 0 until 60) {
            pass(100)
            if (privacyDialog(activity) != null || activity.isFinishing) break
        }
        return activity
    }

    private fun click(dialog: DialogFragment, id: String) {
        val view = dialog.requireDialog().findViewById<android.view.View>(
            dialog.resources.getIdentifier(id, "id", dialog.requireContext().packageName))
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The activities [activity] started, by class name. */
    private fun started(activity: AppCompatActivity): Map<String, android.content.Intent> {
        val all = mutableMapOf<String, android.content.Intent>()
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: break
            all[intent.component!!.className] = intent
        }
        return all
    }

    private fun consent() = ServiceRouter.getService(AppConsentStore::class.java, "")!!

    /** Each test is a first start: the key-value store outlives a test, so consent is cleared. */
    @Before
    fun firstInstall() = consent().setAccepted(false)

    /**
     * So is the first start's time record: the first-start and first-active records a test's start
     * made (OpenTimeManager keeps them too) go with it, as the next test's elapsedRealtime starts
     * again, as after a reboot.
     */
    @After
    fun uninstall() {
        listOf("key_first_start_at", "key_first_active_at").forEach { PreferenceStore.prefs().putString(it, null) }
        listOf("firstStartAt", "firstActiveAt").forEach {
            OpenTimeManager::class.java.getDeclaredField(it).apply { isAccessible = true }.set(OpenTimeManager.getInstance(), null)
        }
    }

    @Test
    fun firstStartAsksForConsentThenReachesMainActivityAndASecondStartDoesNotAsk() {
        assertFalse(consent().isAccepted())
        val splash = launch()
        val dialog = privacyDialog(splash)
        assertNotNull("the privacy dialog shows on first start", dialog)

        click(dialog!!, "positive")
        assertTrue(consent().isAccepted())
        for (i in 0 until 60) { if (splash.isFinishing) break; pass(100) }
        assertTrue(splash.isFinishing)
        // The start read the server time from the stand-in and filled it into both first records.
        waitUntil { OpenTimeManager.getInstance().run { getFirstStartAt()!!.serverTime > 0 && getFirstActiveAt()!!.serverTime > 0 } }
        // The main screen is started first, the first-week page (the pay group says popup) and the
        // splash ad open over it.
        val starts = started(splash)
        assertEquals(setOf(MainActivity::class.java.name, ContainerActivity::class.java.name, SplashAdActivity::class.java.name), starts.keys)
        val started = starts.getValue(MainActivity::class.java.name)

        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        assertFalse(main.isFinishing)

        // A second start: consent is stored, so no dialog; the chain goes straight on.
        val again = launch()
        assertNull(privacyDialog(again))
        assertTrue(again.isFinishing)
        assertTrue(MainActivity::class.java.name in started(again).keys)
    }

    @Test
    fun refusingFinishesTheApp() {
        val splash = launch()
        // The policy link opens the web page in the container activity.
        (privacyDialog(splash) as PrivacyDialogFragment).openProtocolPage(1)
        assertEquals("com.calrinex.ui.activity.ContainerActivity", shadowOf(splash).nextStartedActivity.component!!.className)
        click(privacyDialog(splash)!!, "negative")
        pass(200)
        assertTrue(splash.isFinishing)
        assertFalse(consent().isAccepted())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun thePrivacyDialogRefusesInTwoStages() {
        val host = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        val dialog = PrivacyDialog()
        dialog.showForResult(host.supportFragmentManager, "privacy").subscribe { results.add(it) }
        ShadowLooper.idleMainLooper()

        dialog.mBinding.disagreeText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, dialog.mBinding.readAndEnterText.visibility)
        assertTrue("the first refusal only asks again", results.isEmpty())

        Thread.sleep(600) // past the 500 ms click throttle
        dialog.mBinding.disagreeText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(0), results)
    }

    @Test
    fun auditModeHidesTheAuditTabs() {
        val audited = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val inAudit = audited.getTabList()!!.map { it.type }
        assertEquals(listOf(16001, 16003), inAudit)

        val live = ServiceRouter.getService(AuditConfigImpl::class.java, "")!!.getAuditStatusLiveData() as MutableLiveData
        live.value = AuditStatus(isAudited = false, isPrivacyOpen = true)
        val open = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf(16002, 16006, 16001, 16007, 16003), open.getTabList()!!.map { it.type })
        live.value = AuditStatus(isAudited = true, isPrivacyOpen = true)
    }
}
