package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

/**
 * Both fields are strings; "input" carries whatever text the caller passes, unchanged.
 */
data class TransferImageReq(@SerializedName("app_goods_id")val app_goods_id:String,@SerializedName("input")val input:String):BaseReq()
