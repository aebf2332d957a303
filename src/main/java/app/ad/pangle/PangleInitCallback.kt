/*
 * Turns the TTAdSdk init result into a single Boolean callback: success logs and passes true,
 * while failure logs the code and message and passes false.
 */
package app.ad.pangle

import ad.gomore.manager.GomoreManager

import com.bytedance.sdk.openadsdk.TTAdSdk

class PangleInitCallback(
    val manager: GomoreManager,
    val callback: (Boolean) -> Unit
) : TTAdSdk.InitCallback {
    override fun success() {
        manager.logger.printer.log("PangleManager", "init pangle sdk success", null)
        callback(true)
    }

    override fun fail(code: Int, msg: String) {
        manager.logger.printer.log("PangleManager", "init pangle sdk fail by code:$code, msg:$msg", null)
        callback(false)
    }
}
