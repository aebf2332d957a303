package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * 审核模式检测实体类
 */
data class AuditResp(
    @SerializedName("pass")
    val pass: Boolean
)
