/*
 * Request carrying one app_goods_id, turned into a body by BaseReq.
 */
package com.dn.stock.http.req

import app.common.net.annotation.ApiField

data class GoodsReq(
    @ApiField("app_goods_id") val app_goods_id: Long,
) : BaseReq()
