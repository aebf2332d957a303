/*
 * Holds a signed upload URL and its SignedHeader, as Gson reads them from JSON.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class UploadUrl(
    @SerializedName("SignedUrl")
    val signedUrl: String,
    @SerializedName("SignedHeader")
    val signedHeader: SignedHeader
)
