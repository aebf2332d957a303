/*
 * Describes one prize parsed by Gson, with on and off icons, point cost, received and phone flags,
 * and inventory.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class MemberWeekInfo(
    @SerializedName("icon") val icon: String,
    @SerializedName("icon_off") val iconOff: String,
    @SerializedName("title") val title: String,
    @SerializedName("sub_title") val subTitle: String,
    @SerializedName("points") val points: Int,
    @SerializedName("received") val received: Boolean,
    @SerializedName("prize_code") val prizeCode: String,
    @SerializedName("need_phone") val needPhone: Boolean,
    @SerializedName("inventory") val inventory: Int,
) {
    /**
     * The prefix test is case-sensitive: "vip_month" gives true, "VIP_month" gives false.
     */
    fun isVipProduce() = prizeCode.startsWith("vip_")
}
