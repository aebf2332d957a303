/*
 * Holds one goods entry parsed by Gson from JSON, with each field bound to its snake_case or
 * camelCase key by SerializedName.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class GoodsVo(
    @SerializedName("app_goods_id") val appGoodsId: Long,
    @SerializedName("app_goods_type") val appGoodsType: String,
    @SerializedName("label") val label: String,
    @SerializedName("labelDesc") val labelDesc: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("click_url") val clickUrl: String,
    @SerializedName("action") val action: String
)
