/*
 * Wraps a nullable prize list for the weekly member response.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class MemberWeekResp(
    @SerializedName("prizes") val prizes: List<MemberWeekInfo>?
)
