/** What the app's tests share: a start from the launcher, a user known to the server, opening a page as the app does (or the page another one started), waiting for its background work. */
package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.base.module.audit.config.AuditConfigImpl
import app.privacy.PrivacyDialogFragment
import app.service2.ServiceRouter
import app.stock.api.StockSettings
import app.stock.repo.StockRepository
import com.binfencamera.android.R
import com.calrinex.ui.activity.ContainerActivity
import com.dn.sharingan.MainActivity
import com.dn.sharingan.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Makes this device's user known to the server, as the start chain does; returns the user's id. */
fun activatedUser(): Int = runBlocking {
    StockRepository.queryUserAccess()
    StockRepository.activateUser(RuntimeEnvironment.getApplication())
    StockSettings.instance.userId
}

/**
 * Runs the main looper in 50 ms steps, with time between them for the app's background work,
 * until [check] holds; fails the test if it still does not after [steps] steps.
 */
fun waitUntil(steps: Int = 150, check: () -> Boolean) {
    repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (check()) return
        Thread.sleep(20)
    }
    assertTrue("condition not met in time", check())
}

/** Opens the page routed at [path] in ContainerActivity (its "component:path" extra) and runs the main looper. */
fun open(path: String): ContainerActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        .putExtra("component:path", path)
    val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** Checks that [from] started the page routed at [path], and opens it as the system would. */
fun next(from: Activity, path: String): ContainerActivity {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(path, intent.getStringExtra("component:path"))
    return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }
}

/**
 * Starts the app from its launcher as a user does: agrees to the privacy dialog when it asks (a
 * first start), waits until the splash has gone on and the audit status from the server is in;
 * returns the activities the splash started, by class name.
 */
fun startFromLauncher(): Map<String, Intent> {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    fun dialog() = splash.supportFragmentManager.findFragmentByTag(PrivacyDialogFragment::class.java.name) as DialogFragment?
    waitUntil { dialog() != null || splash.isFinishing }
    dialog()?.requireDialog()?.findViewById<View>(R.id.positive)?.performClick()
    val audit = ServiceRouter.getService(AuditConfigImpl::class.java, "")!!.getAuditStatusLiveData()
    waitUntil(300) { splash.isFinishing && audit.value != null }
    return generateSequence { shadowOf(splash).nextStartedActivity }.associateBy { it.component!!.className }
}

/** Starts the app from its launcher ([startFromLauncher]) and opens the main screen it starts. */
fun launchMain(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, startFromLauncher().getValue(MainActivity::class.java.name)).setup().get()
