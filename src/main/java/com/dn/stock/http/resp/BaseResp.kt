/*
 * Generic envelope for API replies, holding a status code, a message and a typed data payload.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * 接口返回基类
 * 结构：
 * {
 *     "code":1,
 *     "msg":"",
 *     "data":data
 * }
 */
data class BaseResp<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val data: T
) {
    /**
     * Only code 1 counts as success; 0 or any other value means failure.
     */
    public val isSuccess: Boolean
        get() = 1 == code
}
