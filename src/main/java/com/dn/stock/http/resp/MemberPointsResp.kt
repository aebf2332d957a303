/*
 * Bundles prizes and three task lists from one points response; every list is nullable, so callers
 * must handle null.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class MemberPointsResp(
    @SerializedName("prizes") val prizes: List<MemberWeekInfo>?,
    @SerializedName("ad_tasks") val adTasks: List<TaskInfo>?,
    @SerializedName("work_tasks") val workTasks: List<TaskInfo>?,
    @SerializedName("click_tasks") val clickTasks: List<TaskInfo>?,
)
