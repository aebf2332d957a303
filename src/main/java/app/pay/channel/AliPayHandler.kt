package app.pay.channel

import android.app.Activity
import com.dn.stock.http.resp.UnifiedOrderVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import standin.billing.Billing

/**
 * Pays through Alipay: the order string goes to the billing service; a free first period signs
 * the auto-renew agreement, whose answer comes back through AliPayEntryActivity.
 */
object AliPayHandler : PayHandler {

    override suspend fun pay(activity: Activity, order: UnifiedOrderVo): PayResult {
        val code = withContext(Dispatchers.IO) { Billing.pay(activity, order.orderStr) }
        return PayResult(code, "")
    }

    override suspend fun payFree(activity: Activity, order: UnifiedOrderVo): Boolean {
        return PayHandler.awaitResult {
            PayHandler.notifyResult(Billing.sign(activity, order.orderStr), "")
        }.isSuccess()
    }
}
