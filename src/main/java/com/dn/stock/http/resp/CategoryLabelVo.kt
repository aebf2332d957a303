/*
 * Describes one labelled goods entry read from JSON. Each of the first four fields accepts either
 * its camelCase key or a snake_case alternate such as app_goods_id, so both payload shapes fill
 * the same class.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class CategoryLabelVo(
    /**
     * 商品标识
     */
    @SerializedName(value = "goodId", alternate = ["app_goods_id"])
    val goodId: String,
    /**
     * 标签名称
     */
    @SerializedName(value = "goodName", alternate = ["name"])
    val goodName: String,
    /**
     * 标签背景图
     */
    @SerializedName(value = "goodCover", alternate = ["cover_url"])
    val goodCover: String?,
    /**
     * 标签图标
     */
    @SerializedName(value = "goodIcon", alternate = ["icon_url"])
    val goodIcon: String?,
    /**
     * 热点
     */
    @SerializedName(value = "goodLabel")
    val goodLabel: String?,

    @SerializedName(value = "action")
    val action: String
)
