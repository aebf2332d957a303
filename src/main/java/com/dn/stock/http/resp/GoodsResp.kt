package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * One goods item of a list of similar goods.
 */
data class GoodsResp(
    @SerializedName("app_goods_id") val appGoodsId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("icon_url") val iconUrl: String
)
