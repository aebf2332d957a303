/*
 * Member center data parsed by Gson, with the numeric vip level mapped to a label.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class MemberCenterResp(
    @SerializedName("expire_date") val expireDate: String,
    @SerializedName("points") val points: Int,
    @SerializedName("register_day") val registerDay: Int,
    @SerializedName("vip_level") val vipLevel: Int//1：普通会员；2：体验会员；3:正式会员
) {
    /**
     * Levels other than 1 or 2, such as 0, fall through to "vip3".
     */
    fun getVipStat() = if (vipLevel == 1) "vip1" else if (vipLevel == 2) "vip2" else "vip3"
}
