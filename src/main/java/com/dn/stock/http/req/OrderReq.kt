/*
 * Order request body sending payGoodId, payMethod and returnUrl under JSON keys of the same names.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class OrderReq(@SerializedName("payGoodId")val payGoodId:Long,@SerializedName("payMethod")val payMethod:String,@SerializedName("returnUrl") val returnUrl: String):BaseReq()
