/*
 * Wraps the GoodsRecordVo entries read from the JSON list key.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class PayListResp(
    @SerializedName("list") val list: List<GoodsRecordVo>
)
