/*
 * Gson fills two ProductTypeVo lists from the basicImageList and faceFusionList JSON keys.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class TabTypeVo(
    @SerializedName("basicImageList") val basicImageList: List<ProductTypeVo>,
    @SerializedName("faceFusionList") val faceFusionList: List<ProductTypeVo>
)
