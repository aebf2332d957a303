/*
 * Work record read by Gson, which fills the last four fields from either the camelCase key or its
 * snake_case alternate.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * When both names appear, the later one wins.
 */
data class WorksResp (
    @SerializedName("appId")
    val appId:Int,
    @SerializedName("works_id")
    val worksId:Long,
    @SerializedName(value = "goodId", alternate = ["app_good_id"])
    val goodId:String,
    @SerializedName(value = "workType", alternate = ["works_type"])
    val workType:String,
    @SerializedName(value = "workLink", alternate = ["works_link"])
    val workLink:String,
    @SerializedName(value = "workDate", alternate = ["works_date"])
    val workDate:String,
)
