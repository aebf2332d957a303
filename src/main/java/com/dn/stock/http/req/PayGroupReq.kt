/*
 * Request body sending one integer id under the JSON key id.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class PayGroupReq(@SerializedName("id")val id:Int):BaseReq()
