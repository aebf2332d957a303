/*
 * Looks up the order whose id PurchaseViewModel stores and reports true only when its trade status
 * is 2; a missing response counts as status 0.
 */
package com.dn.picture.ui.vip.vm

import android.text.TextUtils
import app.stock.repo.StockRepository
import app.service2.log.LogFactory

class QueryOrderContinuation(
    private val viewModel: PurchaseViewModel,
    private val callback: (Boolean) -> Unit
) {

    suspend fun query() {
        // With no order id the lookup is skipped and the result is false.
        if (TextUtils.isEmpty(viewModel.orderId)) {
            callback.invoke(false)
            return
        }
        val orderId = viewModel.orderId
        val orderResultData = StockRepository.queryOrder(orderId)
        val status = orderResultData?.tradeStatus ?: 0
        val result = status == 2
        callback.invoke(result)
        val msg = "查询订单结果: [$status], result=[$result]"
        LogFactory.scoped("vision:").delegate.log("", msg, null)
    }
}
