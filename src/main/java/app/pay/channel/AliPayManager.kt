package app.pay.channel

import android.app.Activity
import com.dn.stock.http.resp.UnifiedOrderVo
import standin.billing.Billing

/**
 * Alipay's "sign first, deduct later" flow: signs the auto-renew agreement of a created order
 * with the billing service and hands the answer to the waiting payment ([PayHandler.notifyResult])
 * and to every registered [callbacks] entry.
 */
object AliPayManager {

    val callbacks = ArrayList<PayCallback>()

    fun signThenDeduct(activity: Activity, order: UnifiedOrderVo) {
        val code = Billing.sign(activity, order.orderStr)
        PayHandler.notifyResult(code, "")
        callbacks.forEach { it.onResp(code, "") }
    }
}
