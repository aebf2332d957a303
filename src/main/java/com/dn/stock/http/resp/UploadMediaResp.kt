package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * 获取上传凭证 资源链接
 */
data class UploadMediaResp(
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String,
    @SerializedName("OSSAccessKeyId") val accessKeyId: String,
    @SerializedName("policy") val policy: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("dir") val directory: String,
    @SerializedName("host") val host: String,
    @SerializedName("expire") val expire: String,
    @SerializedName("url") val url: String,

    )
