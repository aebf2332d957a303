/*
 * Pairs an optional goods list with a popup flag and the goods item for that popup.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class PayGroupResp(
    @SerializedName("popup") val popup : Boolean,
    @SerializedName("popup_goods") val popupGoods : PayGoodsEntity?,
    @SerializedName("list") val list : List<PayGoodsEntity>?,
)
