/*
 * Request body sending a Long task_id under the JSON key task_id.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class QueryVideoReq(@SerializedName("task_id")val task_id:Long):BaseReq()
