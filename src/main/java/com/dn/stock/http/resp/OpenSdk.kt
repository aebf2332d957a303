/*
 * Holds payment parameters as Gson reads them from the server's JSON, with each property bound to
 * its key by its annotation.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * The JSON key package is a Kotlin keyword, so its property is named packageValue.
 */
data class OpenSdk(
    @SerializedName("appId") val appId: String,
    @SerializedName("nonceStr") val nonceStr: String,
    @SerializedName("package") val packageValue: String,
    @SerializedName("partnerId") val partnerId: String,
    @SerializedName("prepayId") val prepayId: String,
    @SerializedName("sign") val sign: String,
    @SerializedName("signType") val signType: String,
    @SerializedName("timeStamp") val timeStamp: Long,
)
