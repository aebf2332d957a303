package app.bridge.core.callback

import android.webkit.ValueCallback
import app.service2.log.LogFactory
import com.selradex.bridge.bridge.AbsBridge

/**
 * Receives what the page returned for a callback script that [bridge] evaluated, and logs it.
 */
class EvaluateCallback(private val bridge: AbsBridge) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        LogFactory.scoped("dnwx").printer.i("[${bridge.javaClass.simpleName}]", "evaluate result=[$value]", null)
    }
}
