package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * One goods item as shown before use: its cover and the clip or picture that displays the effect.
 */
data class GoodsInfoResp(
    @SerializedName("app_goods_id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("cover_url") val coverUrl: String?,
    @SerializedName("display_url") val displayUrl: String?
)
