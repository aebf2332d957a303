package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * 统一下单
 */
data class UnifiedOrderVo(
    @SerializedName("outTradeNo") val outTradeNo: String,
    @SerializedName("innerAgreementNo") val innerAgreementNo: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("orderStr") val orderStr: String,
    @SerializedName("openSdk") val openSdk: OpenSdk? = null,
)
