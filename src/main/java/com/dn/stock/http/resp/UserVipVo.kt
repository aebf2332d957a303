/*
 * VIP membership record Gson builds from JSON, pairing a paid good's id and name with its start
 * and end times and usable goods.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class UserVipVo(@SerializedName("payGoodId") val payGoodId: Long, @SerializedName("payGoodName") val payGoodName: String,
                     @SerializedName("startTime") val startTime: Long, @SerializedName("endTime") val endTime: Long,
                     @SerializedName("usableGoods") val usableGoods: List<GoodsInventoryVo>)
