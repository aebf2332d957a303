/*
 * Describes a face-fusion result video read from JSON: its URL and MD5, frame size, frame rate,
 * length in seconds and frame count.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class VideoFaceFusionOutput(
    @SerializedName("videoUrl")
    val videoUrl: String,
    @SerializedName("videoMD5")
    val videoMD5: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("fps")
    val fps: Long,
    @SerializedName("durationInSec")
    val durationInSec: Float,
    @SerializedName("frame")
    val frame: Long
)
