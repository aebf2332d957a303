/*
 * Request body for Gson carrying task_code and request_id as JSON string fields.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class NumberReceiveReq(@SerializedName("task_code") val task_code: String,
                            @SerializedName("request_id") val request_id: String
):BaseReq()
