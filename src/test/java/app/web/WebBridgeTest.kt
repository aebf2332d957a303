package app.web

import android.app.Activity
import android.util.Base64
import android.view.View
import android.widget.Button
import app.databinding.MainAppBarBinding
import app.databinding.VipSubscribeBinding
import app.stock.api.StockSettings
import app.util.callback.H5Links
import app.vip.result.WebFragment
import com.binfencamera.android.R
import com.calrinex.ui.base.BaseFragment
import com.dn.sharingan.ToolsActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selradex.bridge.bridge.CommandBridge
import member.vip.MineFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import testing.launchMain
import testing.next
import testing.waitUntil

/** The web page, opened from the app's entries, and the JS bridge of its test page answering from the app's services. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WebBridgeTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StandInServer.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The web page that [from] started. */
    private fun webPage(from: Activity): WebFragment =
        next(from, "/vision_picture/web/open/page").supportFragmentManager.fragments.filterIsInstance<WebFragment>().single()

    /** From the launcher (outside audit), the debug tools' bundled test page. */
    private fun testPage(): WebFragment {
        launchMain()
        val tools = Robolectric.buildActivity(ToolsActivity::class.java).setup().get()
        tools.findViewById<Button>(R.id.js_test).performClick()
        val page = webPage(tools)
        assertEquals("file:///android_asset/js/test.html", shadowOf(page.getWebView()).lastLoadedUrl)
        return page
    }

    /** Sends [json] as the page does and returns the content of the answer to [id], or null when none came. */
    private fun WebFragment.send(json: String, id: String): JsonObject? {
        val webView = getWebView()
        val before = shadowOf(webView).lastEvaluatedJavascript
        (shadowOf(webView).getJavascriptInterface("dnwx") as CommandBridge).sendCommand(json)
        val prefix = "javascript:window.jsBridge.postBridgeCallback(`$id`, `"
        runCatching { waitUntil(20) { shadowOf(webView).lastEvaluatedJavascript.let { it != before && it.startsWith(prefix) } } }
        val script = shadowOf(webView).lastEvaluatedJavascript.takeIf { it != before } ?: return null
        return JsonParser.parseString(script.removePrefix(prefix).removeSuffix("`)")).asJsonObject
    }

    private fun WebFragment.command(command: String, id: String, params: String = "") =
        send("""{"command":"$command","params":{"callbackId":"$id"$params}}""", id)

    @Test
    fun theMineTabsAgreementEntryOpensTheWebPageWithItsUrl() {
        val main = launchMain()
        val mine = main.getTabList()!!.indexOfFirst { it.type == 16003 }
        main.getTabLayout().getTabAt(mine)!!.select()
        waitUntil { main.supportFragmentManager.fragments.any { it is MineFragment } }
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        ((fragment as BaseFragment<*, *>).binding as MainAppBarBinding).tabThree.containerLayout.performClick()
        val page = webPage(main)
        assertEquals(H5Links.userAgreement(), shadowOf(page.getWebView()).lastLoadedUrl)
    }

    @Test
    fun showAdOutsideAuditPlaysTheRewardVideoAndAnswersItsState() {
        val page = testPage()
        // The reward video plays to its end: the answer is its closed state.
        assertEquals(4, page.command("showAd", "a1", ""","adName":"free_video"""")!!["adState"].asInt)
        // A name the app has no reward-video slot for is not shown.
        assertEquals(1, page.command("showAd", "a2", ""","adName":"reward_video"""")!!["adState"].asInt)
    }

    @Test
    fun publicParamsAnswersTheAppsIdChannelVersionAndUser() {
        val page = testPage()
        val params = page.command("publicParams", "p1")!!
        val uid = StockSettings.instance.userId.toString()
        assertEquals("cha=official,pid=1,ver=1,uid=$uid", String(Base64.decode(params["Phead"].asString, Base64.DEFAULT)))
        assertEquals(uid, params["uid"].asString)
        assertEquals(StockSettings.instance.installCode, params["Ex-Head"].asString)
    }

    @Test
    fun theTestPagesOtherCommandsReachTheirHandlers() {
        val page = testPage()
        assertEquals("showToast Success!!", page.command("showToast", "t1", ""","text":"hello"""")!!["message"].asString)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("hello"))
        // The commodity dialog answers nothing; for a user without VIP it shows the locked subscribe view.
        assertNull(page.command("commodityDialog", "c1"))
        assertEquals(View.VISIBLE, ((page as BaseFragment<*, *>).binding as VipSubscribeBinding).subscribeView.visibility)
        // An unknown command and a malformed message reach no handler and get no answer.
        assertNull(page.command("noSuchCommand", "x1"))
        assertNull(page.send("{not json", "x2"))
    }
}
