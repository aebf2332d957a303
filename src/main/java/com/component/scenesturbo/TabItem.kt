/*
 * Holds one tab entry that Gson fills from the one-letter JSON keys t, n, a and v.
 */
package com.component.scenesturbo

import com.google.gson.annotations.SerializedName

data class TabItem(
    @SerializedName("t")
    val type: Int = -1,

    @SerializedName("n")
    val name: String? = null,

    // 0:不审核  1:审核版不展示  2:非审核版不展示
    @SerializedName("a")
    val audit: Int = 0,

    @SerializedName("v")
    val vest: Int = 0
)
