package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * 查询VIP信息的通信对象
 */
data class QueryVipVo(
    @SerializedName("appId") var appId: Int,
    @SerializedName("uid") var uid: Long,
    @SerializedName("startTime") var startTime: Long,
    @SerializedName("endTime") var endTime: Long,
    @SerializedName("payGoodId") var payGoodId: Long,
    @SerializedName("payGoodName") var payGoodName: String,
    @SerializedName("origin") var origin: Int,
    @SerializedName("cycle") var cycle: Int,
    @SerializedName("orderId") var orderId: Long
)
