package app.pay.channel

import android.app.Activity
import com.dn.stock.http.resp.UnifiedOrderVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import standin.billing.Billing

/**
 * Pays through the default (WeChat) channel: the order string goes to the billing service, and a
 * free first period signs the agreement there too.
 */
object DefaultPayHandler : PayHandler {

    override suspend fun pay(activity: Activity, order: UnifiedOrderVo): PayResult {
        val code = withContext(Dispatchers.IO) { Billing.pay(activity, order.orderStr) }
        return PayResult(code, "")
    }

    override suspend fun payFree(activity: Activity, order: UnifiedOrderVo): Boolean {
        val code = withContext(Dispatchers.IO) { Billing.sign(activity, order.orderStr) }
        return PayResult(code, "").isSuccess()
    }
}
