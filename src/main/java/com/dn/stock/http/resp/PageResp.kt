/*
 * A generic page of results as Gson reads it; records also reads a JSON list key, and pages maps
 * to pageTotal.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class PageResp<T> (
    @SerializedName("total") val total: Long,
    @SerializedName("size") val size: Long,
    @SerializedName("current") val current: Long,
    @SerializedName("pages") val pageTotal: Long,
    @SerializedName(value = "records", alternate = ["list"]) val records: List<T>)
