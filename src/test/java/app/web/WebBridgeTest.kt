package app.web

import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import app.bridge.impl.CommandRegistry
import app.service2.store.DataStore
import com.binfencamera.android.R
import com.dn.sharingan.ToolsActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selradex.bridge.bridge.CommandBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vision.picture.web.bridge.CommodityDialogHandler
import vision.picture.web.bridge.PublicParamsHandler

/** The web page's entry and its JS bridge: each command of the test page reaches its handler. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {

    @Test
    fun toolsOpensTheBundledTestPageAndEachCommandAnswersThroughTheCallback() {
        val activity = Robolectric.buildActivity(ToolsActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.js_test).performClick()
        assertEquals("file:///android_asset/js/test.html", DataStore.instance["url"])
        val opened = shadowOf(activity).nextStartedActivity
        assertTrue(opened.component!!.className.endsWith("ContainerActivity"))

        // Set up as the web page does it: the bridge registers itself on the WebView as "dnwx".
        val webView = WebView(activity)
        val bridge = CommandBridge()
        bridge.webView = webView
        bridge.context = activity
        bridge.setupWebView()
        val dialogAsks = mutableListOf<JsonObject?>()
        CommandRegistry.register(PublicParamsHandler())
        CommandRegistry.register(CommodityDialogHandler { json, _ -> dialogAsks += json })
        val dnwx = shadowOf(webView).getJavascriptInterface("dnwx") as CommandBridge

        // The script sent back to the page for this message, or null when nothing was sent.
        fun sendRaw(json: String): String? {
            val before = shadowOf(webView).lastEvaluatedJavascript
            dnwx.sendCommand(json)
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(webView).lastEvaluatedJavascript.takeIf { it != before }
        }
        fun send(command: String, id: String) =
            sendRaw("""{"command":"$command","params":{"callbackId":"$id","adName":"reward_video"}}""")
        fun content(script: String?, id: String): JsonObject {
            val prefix = "javascript:window.jsBridge.postBridgeCallback(`$id`, `"
            assertTrue(script, script!!.startsWith(prefix))
            return JsonParser.parseString(script.removePrefix(prefix).removeSuffix("`)")).asJsonObject
        }

        assertEquals("showToast Success!!", content(send("showToast", "t1"), "t1")["message"].asString)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("reward_video"))
        // No ad service is registered: showAd answers state 1, loadAd answers nothing.
        assertEquals(1, content(send("showAd", "a1"), "a1")["adState"].asInt)
        assertNull(send("loadAd", "a2"))
        val params = content(send("publicParams", "p1"), "p1")
        assertTrue(params.has("Phead") && params.has("Ex-Head") && params.has("uid"))
        assertNull(send("commodityDialog", "c1"))
        assertEquals("c1", dialogAsks.single()!!["callbackId"].asString)
        // An unknown command and a malformed message reach no handler and get no answer.
        assertNull(send("noSuchCommand", "x1"))
        assertNull(sendRaw("{not json"))
    }
}
