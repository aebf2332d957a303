/*
 * Logs the code and message of each AliPay response through the "vision:" scoped logger.
 */
package app.debug

import app.service2.log.LogFactory
import app.pay.channel.PayCallback

class AliPayResultCallback: PayCallback {
        override fun onResp(code: Int, msg: String) {
            LogFactory.scoped("vision:").delegate.debug("", "AliPay.onResp=[$code - $msg]", null)
        }
    }
