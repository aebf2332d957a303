/*
 * Gson reads a task's code, its points and its receive flag from snake_case JSON keys.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class TaskInfo(
    @SerializedName("task_code") val taskCode: String,
    @SerializedName("points") val points: Int,
    @SerializedName("receive") val receive: Boolean,
)
