/*
 * Gson request body sending a single innerOrder string under that key.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class OrderQueryReq(@SerializedName("innerOrder")val innerOrder:String):BaseReq()
