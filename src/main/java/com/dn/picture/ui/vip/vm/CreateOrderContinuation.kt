/*
 * Creates an order for one commodity and pay channel, stores the returned id on PurchaseViewModel
 * for later payment queries, logs whether an id came back, and reports that to the callback.
 */
package com.dn.picture.ui.vip.vm

import android.app.Activity
import android.text.TextUtils
import app.vip.ui.VipGlobal
import pay.model.CommodityEntity
import app.pay.channel.PayChannel
import app.service2.log.LogFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateOrderContinuation(private val activity: Activity, private val commodity: CommodityEntity,
                              private val payType: PayChannel, private val viewModel: PurchaseViewModel,
                              private val callback: (Boolean) -> Unit) {

    suspend fun createOrder() {
        // Order creation runs on the main thread; an empty id means no order was made.
        val orderId = withContext(Dispatchers.Main) { VipGlobal.createOrder(commodity, payType, activity) }
        viewModel.orderId = orderId
        val isOrderGenerated = !TextUtils.isEmpty(orderId)
        val msg = "创建订单结果: [$isOrderGenerated]"
        LogFactory.scoped("vision:").delegate.log("", msg, null)
        callback.invoke(isOrderGenerated)
    }
}
