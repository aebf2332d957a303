/*
 * Gson maps the JSON keys Content-Type and User-Agent onto these two header fields.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class SignedHeader(
    @SerializedName("Content-Type") val contentType: String,
    @SerializedName("User-Agent") val userAgent: String
)
