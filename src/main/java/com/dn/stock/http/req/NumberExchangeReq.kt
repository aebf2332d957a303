package com.dn.stock.http.req

import app.common.net.annotation.ApiField

/**
 * @param phone 手机号
 */
data class NumberExchangeReq(
    @ApiField("prize_code") val prize_code: String,
    @ApiField("phone") val phone: String,
) : BaseReq()
