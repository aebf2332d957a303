package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * How many more times a VIP entitlement lets the user use goods item [goodId].
 */
data class GoodsInventoryVo(
    @SerializedName("goodId") val goodId: String,
    @SerializedName("usableNum") val usableNum: Long
)
