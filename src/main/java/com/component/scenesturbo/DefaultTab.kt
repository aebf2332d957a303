/*
 * Holds the default bottom-navigation data read from JSON with the short keys aos, acs and data;
 * fromJson parses a string into it with Gson.
 */
package com.component.scenesturbo

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * app 首页默认底部导航数据
 */
data class DefaultTab(

    // audit open show，审核中是否展示
    @SerializedName("aos")
    val auditOpenShow: Int = 0,

    // audit close show，审核通过或未上架状态是否展示
    @SerializedName("acs")
    val auditCloseShow: Int = 0,

    @SerializedName("data")
    val data: List<TabItem>? = null

) {
    companion object {

        fun fromJson(text: String): DefaultTab? {
            var tab: DefaultTab? = null
            try {
                val builder = GsonBuilder()
                val gson = builder.create()
                // Malformed JSON throws inside Gson; the catch prints the error and the method
                // returns null, so callers must check for null.
                tab = gson.fromJson(text, DefaultTab::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return tab
        }
    }
}
