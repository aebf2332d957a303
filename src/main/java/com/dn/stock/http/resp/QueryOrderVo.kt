package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * One order of the user; [payStatus] is 0 while unpaid and 1 once paid.
 */
data class QueryOrderVo(
    @SerializedName("innerOrder") val innerOrder: String,
    @SerializedName("payGoodId") val payGoodId: Long,
    @SerializedName("amount") val amount: String,
    @SerializedName("payStatus") val payStatus: Int,
    @SerializedName("createTime") val createTime: Long
)
