/*
 * Receives the payment-signing callback URI, reads its numeric "code" query parameter, and passes
 * the code to PayHandler. It then closes itself.
 */
package com.dn.pay.ali

import android.app.Activity
import android.os.Bundle
import app.pay.channel.PayHandler
import app.service2.log.LogFactory

class AliPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogFactory.scoped("Ali").writer.write("", "启动 AliPayEntryActivity", null)
        intent.data?.run {
            LogFactory.scoped("Ali").log("签约回调:$this")
            // toInt throws on text that is not a number, and the catch turns that into null.
            val code = try {
                getQueryParameter("code")?.toInt()
            } catch (ignore: Throwable) {
                null
            }
            LogFactory.scoped("Ali").log("code=[$code]")
            // a missing or unparsable code is reported as 20000
            if (code == null)
                PayHandler.notifyResult(20000, "")
            else
                PayHandler.notifyResult(code, "")
        }
        // Runs whether or not the intent carried data, so this activity never stays on screen.
        finish()
    }
}
