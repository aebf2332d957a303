package com.dn.stock.http.resp

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.google.gson.annotations.SerializedName

/**
 * 视频分类实体类
 */
data class CategoryVo(
    /**
     * 商品标识
     */
    @SerializedName(value = "appGoodsId")
    val appGoodsId: Long,

    /**
     * 模板标签
     */
    @SerializedName(value = "goodLabel")
    val goodLabel: String,

    /**
     * 分类名
     */
    @SerializedName(value = "labelName")
    val labelName: String,

    /**
     * 分类图
     */
    @SerializedName(value = "labelIcon")
    val labelIcon: String,

    /**
     * 分类视频
     */
    @SerializedName(value = "labelVideo")
    val labelVideo: String,

    /**
     * 分类描述
     */
    @SerializedName(value = "labelDecr")
    val labelDecr: String,

    /**
     * 分类标签
     */
    @SerializedName(value = "fileTags")
    val fileTags: String,

    @DrawableRes
    val labelCover: Int,

    @RawRes
    val labelEffect: Int
)
