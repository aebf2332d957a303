/*
 * Describes one purchasable goods item as Gson reads it from JSON, with its prices, payment types,
 * display texts and optional extra info.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so the class has no no-argument constructor; Gson then
 * allocates it without running the constructor, so the defaults of feature and showPrice are not
 * applied when their keys are missing.
 */
data class PayGoodsEntity (
    @SerializedName("button") val button: String,
    @SerializedName("origin_price") val originPrice: Double,
    @SerializedName("pay_goods_id") val payGoodsID: Long,
    @SerializedName("sale_price") val salePrice: Double,
    @SerializedName("selling_point") val sellingPoint: String,
    @SerializedName("tips") val tips: String,
    @SerializedName("title") val title: String,
    @SerializedName("debit_method") val debitMethod: String,
    @SerializedName("expiration_type") val expirationType: String,
    @SerializedName("first_price") val firstPrice: Float,
    @SerializedName("pay_types") val payTypes: List<String>,
    @SerializedName("feature") val feature: String = "",
    @SerializedName("show_price") val showPrice: String? = "",
    @SerializedName("extra") val extra: ExtraInfo?,
)
