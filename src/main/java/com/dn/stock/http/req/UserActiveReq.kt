/*
 * Device and app profile sent as one request body, with Gson writing each of the twelve
 * constructor values under the key in its annotation. No field is nullable or has a default, so
 * every value must be supplied.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class UserActiveReq(@SerializedName("brand") val brand:String,
                         @SerializedName("model") val model:String,
                         @SerializedName("os_type") val os_type:String,
                         @SerializedName("os_version_code") val os_version_code:Int,
                         @SerializedName("language") val language:String,
                         @SerializedName("region") val region:String,
                         @SerializedName("device_type") val device_type:String,
                         @SerializedName("device_id") val device_id:String,
                         @SerializedName("oaid") val oaid:String,
                         @SerializedName("ver") val ver:Int,
                         @SerializedName("p_id") val p_id:Int,
                         @SerializedName("cha") val cha:String
):BaseReq()
