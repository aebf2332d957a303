package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * 提交图片转绘作品
 */
data class TransferImageResp(
    @SerializedName("url") val url: String,
    @SerializedName("task_id") val taskId: Long,
    @SerializedName("works_id") val worksId: Long,
)
