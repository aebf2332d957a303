/*
 * Request payload that adds a single works_type field to BaseReq.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class WorksReq(
    @SerializedName("works_type")
    val works_type: String
):BaseReq()
