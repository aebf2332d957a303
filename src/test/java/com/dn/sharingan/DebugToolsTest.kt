/*
 * Checks the debug tools against a StandInServer. The server's audit flag toggles audit mode, a
 * debug-grid entry opens its screen, the environment switch is stored in preferences, and the
 * unlock dialog accepts only a date-based password. The app.debug property is set before the
 * server starts. It is cleared with standin.audit after the class, so later test classes see
 * neither. Grid tests lay out the RecyclerView by hand and find entries by their first text view.
 */
package com.dn.sharingan

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.base.module.audit.config.AuditConfigImpl
import app.debug.ui.DebugPanelRegistrar
import app.library.LibraryConfig
import app.util.callback.H5Links
import e.n.f.f.preview.PhotoFragment
import app.service2.ServiceRouter
import com.binfencamera.android.R
import com.calrinex.debug.DebugActivity
import com.calrinex.kv.PreferenceStore
import com.calrinex.ui.activity.ContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.service2.api.base.advance.AuditConfigImpl as AdvanceConfigService

/** The debug tools: the audit config from the server, the debug grid, the environment switch, the unlock password. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DebugToolsTest {

    companion object {
        /**
         * Nullable, so stopServer still runs without error when start threw.
         */
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            System.setProperty("app.debug", "true")
            server = StandInServer.start(0)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server?.stop()
            System.clearProperty("app.debug")
            System.clearProperty("standin.audit")
        }
    }

    /** Opens the debug grid and taps the entry named [name]. */
    private fun tapGridEntry(name: String): DebugMainActivity {
        val activity = Robolectric.buildActivity(DebugMainActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.funcContainer)
        // Measuring and laying out at 1080 by 5000 makes the grid bind its rows, so view holders
        // exist for the lookup; first throws NoSuchElementException when no row's first text
        // matches.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 5000)
        val position = (0 until grid.adapter!!.itemCount).first { i ->
            grid.findViewHolderForAdapterPosition(i)?.itemView?.findAll<TextView>()?.firstOrNull()?.text == name
        }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private inline fun <reified T : View> View.findAll(): List<T> = allViews().filterIsInstance<T>()

    /**
     * Depth-first list of this view and all its descendants, the view itself first.
     */
    private fun View.allViews(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).allViews() } else listOf(this)

    @Test
    fun auditConfigFromTheServerSwitchesAuditMode() {
        val service = ServiceRouter.findService(AdvanceConfigService::class.java, "")!!
        // The test sets standin.audit before each forced load and expects isAudit to follow it
        // once the main looper has run the result.
        System.setProperty("standin.audit", "false")
        runBlocking { service.load(true) }
        ShadowLooper.idleMainLooper()
        assertFalse(AuditConfigImpl.isAudit())

        System.setProperty("standin.audit", "true")
        runBlocking { service.load(true) }
        ShadowLooper.idleMainLooper()
        assertTrue(AuditConfigImpl.isAudit())
    }

    @Test
    fun aGridEntryOpensItsScreen() {
        val activity = tapGridEntry("万花筒 tab")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertTrue(container.supportFragmentManager.fragments.any { it is PhotoFragment })
    }

    @Test
    fun theEnvironmentSwitchPersistsAndShows() {
        // The switch turns the production label into the test one and writes DEV under env_type in
        // the debug prefs; a second activity must show the stored choice.
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val current = activity.findViewById<TextView>(R.id.current_environment)
        assertEquals("正式环境", current.text.toString())

        activity.findViewById<View>(R.id.change_model).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("测试环境", current.text.toString())
        assertEquals("DEV", PreferenceStore.getPrefs("debug").getString("env_type", ""))
        val again = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        assertEquals("测试环境", again.findViewById<TextView>(R.id.current_environment).text.toString())
    }

    @Test
    fun theUnlockPasswordRule() {
        // The start chain sets up the libraries after consent; a debug build's registrar hands over the panel.
        LibraryConfig.list().filterIsInstance<DebugPanelRegistrar>().single().run()
        ShadowLooper.idleMainLooper()
        val activity = tapGridEntry("打开 Debug 页")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A wrong password must show the error toast, start nothing and dismiss the dialog.
        dialog.window!!.decorView.findAll<EditText>().first().setText("123456")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isShowing)

        // The right password (prefix and today's date) opens the debug settings page.
        H5Links.panelLiveData.value!!.show(activity)
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        val today = SimpleDateFormat("yyMMdd", Locale.getDefault()).format(Date())
        again.window!!.decorView.findAll<EditText>().first().setText("DEBUG_PASSWORD_PREFIX$today")
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(DebugActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
