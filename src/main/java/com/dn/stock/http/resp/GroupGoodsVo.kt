/*
 * Groups a titled list of GoodsVo entries read from JSON "data_list".
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class GroupGoodsVo(
    @SerializedName("title") val title: String,
    @SerializedName("data_list") val dataList: List<GoodsVo>
)
