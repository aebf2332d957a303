/*
 * Request carrying a list of ids, turned into a body by BaseReq.
 */
package com.dn.stock.http.req

import app.common.net.annotation.ApiField

data class GoodsSearchReq(
    @ApiField("ids") val ids: List<Long>,
) : BaseReq()
