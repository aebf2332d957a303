/*
 * Request with one string id, turned into a body by BaseReq.
 */
package com.dn.stock.http.req

import app.common.net.annotation.ApiField

data class GoodsInfoReq(
    @ApiField("id") val id: String,
) : BaseReq()
