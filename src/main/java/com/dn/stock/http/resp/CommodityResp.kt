/*
 * Holds one purchasable package offer as parsed from JSON. The current price and the original
 * price are floats, payGoodId is the platform goods id, and cycle stores the period as an integer.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class CommodityResp(
    /**
     * 标签
     */
    @SerializedName(value = "tag")
    val tag: String,
    /**
     * 套餐描述
     */
    @SerializedName(value = "content")
    val content: String,
    /**
     * 套餐备注
     */
    @SerializedName(value = "desc")
    val desc: String,
    /**
     * 现售价
     */
    @SerializedName(value = "price")
    val price: Float,
    /**
     * 原价
     */
    @SerializedName(value = "originPrice")
    val originPrice: Float,
    /**
     * 平台商品id
     */
    @SerializedName(value = "payGoodId")
    val payGoodId: Long,
    /**
     * 周期
     */
    @SerializedName(value = "cycle")
    val cycle: Int
)
