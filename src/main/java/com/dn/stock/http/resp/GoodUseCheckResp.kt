package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * Whether the user may use (and save the result of) a goods item.
 */
data class GoodUseCheckResp(
    @SerializedName("goods_valid") val isGoodsValid: Boolean
)
