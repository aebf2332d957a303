/*
 * Request body sending one position string under the JSON key position.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class PositionReq(@SerializedName("position")val position:String):BaseReq()
