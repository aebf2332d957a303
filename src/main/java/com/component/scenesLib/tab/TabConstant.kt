package com.component.scenesLib.tab

import android.graphics.Typeface
import androidx.annotation.ColorRes
import com.component.sceneslib.R

/**
 * 底部 tab 样式常量定义
 */
object TabConstant {
    //tab文字颜色
    @ColorRes
    var textColorResId: Int = R.color.kits_bottom_text

    //tab文字大小
    var textSize: Float = 14F

    // {@link Typeface#NORMAL} {@link Typeface#BOLD} {@link Typeface#ITALIC}
    var textStyle: Int = Typeface.NORMAL
}
