/*
 * A ViewPager whose swiping is blocked while isScrollLocked is true, which is the default. Its
 * one-argument setCurrentItem always switches pages without animation.
 */
package com.dn.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 禁止滑动的ViewPager
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    ViewPager(context, attr) {
    var isScrollLocked = true  //此为按钮 true表示禁止滑动

    /**
     * Returning false from both handlers means swipes are neither taken from children nor handled,
     * so pages change only in code.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) =
        if (isScrollLocked) false else super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent) =
        if (isScrollLocked) false else super.onTouchEvent(ev)

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    /**
     * @param enable: true表示可以滑动
     */
    fun setScrollEnable(enable: Boolean) {
        isScrollLocked = !enable
    }
}
