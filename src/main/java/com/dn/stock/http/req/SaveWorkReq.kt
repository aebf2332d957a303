/*
 * Request body sending a Long works_id under the JSON key works_id.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class SaveWorkReq(@SerializedName("works_id")val works_id:Long):BaseReq()
