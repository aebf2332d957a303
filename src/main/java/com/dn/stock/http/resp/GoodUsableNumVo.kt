/*
 * Ties an app id and a user id to that user's list of UserVipVo entries.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class GoodUsableNumVo(
    /**
     * 应用id
     */
    @SerializedName("appId")
    val appId: Int,
    @SerializedName("uid")
    val uid: Long,
    @SerializedName("vipList")
    val vipList: List<UserVipVo>

)
