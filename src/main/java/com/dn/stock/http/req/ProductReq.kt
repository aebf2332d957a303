/*
 * Request body sending one appId string under the JSON key appId.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class ProductReq(@SerializedName("appId")val appId: String): BaseReq()
