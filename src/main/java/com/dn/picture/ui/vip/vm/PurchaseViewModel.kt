package com.dn.picture.ui.vip.vm

import com.calrinex.mvvm.base.BaseViewModel

/**
 * Holds the id from order creation until the query. An empty id means no order.
 */
class PurchaseViewModel : BaseViewModel() {
    // 订单的id
    var orderId: String = ""
}
