package com.selradex.bridge.bridge

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Base of a native bridge bound to one [webView]: the host assigns [webView] and [context], adds
 * the bridge as an observer of its lifecycle, then calls [setupWebView].
 */
abstract class AbsBridge : DefaultLifecycleObserver {

    lateinit var webView: WebView

    var context: Context? = null

    /** Configures [webView] and registers the bridge's JavaScript interface on it. */
    abstract fun setupWebView()
}
