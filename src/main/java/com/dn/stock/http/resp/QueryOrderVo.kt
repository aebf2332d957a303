package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * One order of the user; [tradeStatus] is 0 while unpaid and 2 once paid.
 */
data class QueryOrderVo(
    @SerializedName("innerOrder") val innerOrder: String,
    @SerializedName("payGoodId") val payGoodId: Long,
    @SerializedName("amount") val amount: String,
    @SerializedName("tradeStatus") val tradeStatus: Int,
    @SerializedName("createTime") val createTime: Long
)
