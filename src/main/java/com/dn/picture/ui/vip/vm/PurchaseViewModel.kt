package com.dn.picture.ui.vip.vm

import com.calrinex.mvvm.base.BaseViewModel

/**
 * Holds the id from order creation until the query. An empty id means no order.
 */
class PurchaseViewModel : BaseViewModel() {
    // 订单的id
    var orderId: String = ""

    /** Queries the order of [orderId]; [callback] gets true only when it is paid. */
    fun queryPayResult(callback: (Boolean) -> Unit) {
        launch { QueryOrderContinuation(this@PurchaseViewModel, callback).query() }
    }
}
