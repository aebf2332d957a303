package app.pay.channel

import android.app.Activity
import com.dn.stock.http.resp.UnifiedOrderVo
import kotlinx.coroutines.CompletableDeferred

/**
 * Pays a created order through one [PayChannel]'s billing service. [pay] pays the order;
 * [payFree] signs the auto-renew agreement of a free first period. Sign results arrive through
 * [notifyResult] (the billing app's callback, e.g. AliPayEntryActivity).
 */
interface PayHandler {

    suspend fun pay(activity: Activity, order: UnifiedOrderVo): PayResult

    suspend fun payFree(activity: Activity, order: UnifiedOrderVo): Boolean

    companion object {
        private var pending: CompletableDeferred<PayResult>? = null

        /** Hands the billing callback's [code] to the payment waiting for it (if any). */
        @JvmStatic
        fun notifyResult(code: Int, msg: String) {
            pending?.complete(PayResult(code, msg))
            pending = null
        }

        /** Runs [start] and waits for the result it (or a later callback) passes to [notifyResult]. */
        suspend fun awaitResult(start: () -> Unit): PayResult {
            val deferred = CompletableDeferred<PayResult>()
            pending = deferred
            start()
            return deferred.await()
        }
    }
}

/**
 * A billing service's answer: [code] 9000 is paid, anything else unpaid.
 */
data class PayResult(val code: Int, val msg: String) {
    fun isSuccess(): Boolean = code == CODE_PAID

    companion object {
        const val CODE_PAID = 9000
    }
}
