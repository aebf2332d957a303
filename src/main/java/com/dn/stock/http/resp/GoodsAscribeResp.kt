package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * The goods item the user is ascribed to (the one that brought the user to purchase).
 */
data class GoodsAscribeResp(
    @SerializedName("app_goods_id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("cover_url") val coverUrl: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("display_url") val displayUrl: String?,
    @SerializedName("tags") val tags: String?
)
