/*
 * Exposes this bridge to page JavaScript as dnwx, configures its WebView, and resets that WebView
 * when the lifecycle owner is destroyed. A page calls sendCommand with a JSON string, which is
 * parsed into JsBridgeMessage. Its command name picks an entry in CommandRegistry.commands. That
 * command's callback is answered by evaluating window.jsBridge.postBridgeCallback. setupWebView
 * must run before a page can reach sendCommand, because that is where the interface is registered.
 */
package com.selradex.bridge.bridge

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bridge.core.callback.EvaluateCallback
import app.bridge.impl.CommandRegistry
import app.model.JsBridgeMessage
import app.service2.log.LogFactory
import app.util.lifecycleOwner
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import java.io.File

@SuppressLint("JavascriptInterface")
class CommandBridge : AbsBridge() {

    private val logger by lazy {
        LogFactory.scoped("dnwx")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView() {
        val context = webView.context

        webView.settings.javaScriptEnabled = true

        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        //网页背景色
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setBackgroundResource(android.R.color.white)
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.isNestedScrollingEnabled = false
        webView.settings.apply {

            loadsImagesAutomatically = true
            blockNetworkImage = false
            useWideViewPort = false
            loadWithOverviewMode = false
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            textZoom = 100
            savePassword = false
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            defaultTextEncodingName = "utf-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            domStorageEnabled = true
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            cacheMode = WebSettings.LOAD_DEFAULT
            setAppCacheEnabled(true)
        }
        // The directory under the app's files dir is created only if it is missing. It is then set
        // as the WebView's app cache path.
        val appCacheDir = context.filesDir.absolutePath + "/webCache"
        val file = File(appCacheDir)
        if (!file.exists()) {
            if (!file.isDirectory) {
                file.mkdirs()
            }
        }
        webView.settings.setAppCachePath(appCacheDir)

        // Makes the @JavascriptInterface methods of this object, here sendCommand, callable from
        // page scripts through the name dnwx.
        webView.addJavascriptInterface(this, "dnwx")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops loading, turns JavaScript off, swaps in a default client, drops the chrome client
        // and loads about:blank. This replaces the page with an empty one that runs no scripts.
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = null
        webView.loadUrl("about:blank")
        webView.clearHistory()
    }

    /**
     * js call native
     */
    @JavascriptInterface
    fun sendCommand(json: String?) {
        // WebView calls this method on a background thread. Launching in lifecycleScope moves the
        // work to the main thread, where webView may be used. If context is null, nothing runs.
        context?.let { context ->
            context.lifecycleOwner().lifecycleScope.launch {
                if (json.isNullOrEmpty()) {
                    logger.printer.i("[CommandBridge]", "failed case json isNullOrEmpty", null)
                    return@launch
                }

                logger.printer.i("[CommandBridge]", "msg=[$json]", null)
                try {
                    var jsBridgeMsg: JsBridgeMessage? = null
                    try {
                        val gson = GsonBuilder().create()
                        jsBridgeMsg = gson.fromJson(json, JsBridgeMessage::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // If parsing failed, jsBridgeMsg is null and the lookup uses a null command.
                    // When no command matches, the call is skipped and the page gets no callback.
                    CommandRegistry.commands[jsBridgeMsg?.command]?.execute(
                        webView.context,
                        jsBridgeMsg?.params
                    ) { callbackId, content ->
                        val url =
                            "javascript:window.jsBridge.postBridgeCallback(`" + escapeJsTemplate(callbackId) + "`, " + "`" + escapeJsTemplate(content) + "`" + ")"
                        // Both arguments go inside JS template strings. Backslashes are doubled
                        // first, so the escapes added later for backtick and dollar sign are not
                        // doubled again. For example, a`${b} becomes a\`\${b}, which stays literal
                        // text.
                        webView.evaluateJavascript(url, EvaluateCallback(this@CommandBridge))
                    }
                } catch (e: java.lang.Exception) {
                    logger.printer.i("[CommandBridge]", "failed, msg=[${e.localizedMessage}]", null)
                    e.printStackTrace()
                }
            }
        }

    }

    // keeps the value literal inside a JS template string
    private fun escapeJsTemplate(value: String): String =
        value.replace("\\", "\\\\").replace("`", "\\`").replace("\$", "\\\$")

}
