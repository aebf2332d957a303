/*
 * A FrameLayout that shows a tab's icon and label, inflating its data-bound layout on first
 * attach. Values set before attach are only kept in mResId and mName. onAttachedToWindow then
 * applies them along with the text size, color and style read from TabConstant at that moment.
 * setImageResource and setText called after inflation update the child views at once.
 */
package com.component.scenesLib.tab

import android.graphics.Typeface
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.component.sceneslib.R
import com.component.sceneslib.databinding.ScenesLibKitsItemTabBinding

/**
 * 使用通用 View
 */
class TabChildView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    var mResId = 0
    var mName: CharSequence = ""

    private lateinit var mBinding: ScenesLibKitsItemTabBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Inflates only once, so after detach unbinds, a later attach reuses the same binding and
        // child views.
        if (::mBinding.isInitialized.not()) {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.scenes_lib_kits_item_tab, this, true
            )
        }

        // A negative size keeps the layout's own text size, while 0 is still applied.
        if (TabConstant.textSize >= 0) {
            mBinding.itemTabTv.textSize = TabConstant.textSize
        }

        // A value of 0 means no color resource, so the layout's color is kept.
        if (TabConstant.textColorResId != 0) {
            mBinding.itemTabTv.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    TabConstant.textColorResId
                )
            )
        }

        // BOLD maps to DEFAULT_BOLD and ITALIC to the default italic face. Any other value, BOLD_ITALIC
        // included, uses DEFAULT.
        mBinding.itemTabTv.typeface = when (TabConstant.textStyle) {
            Typeface.BOLD -> {
                Typeface.DEFAULT_BOLD
            }
            Typeface.ITALIC -> {
                Typeface.defaultFromStyle(Typeface.ITALIC)
            }
            else -> {
                Typeface.DEFAULT
            }
        }

        // Goes through setImageResource, which passes its binding check now that inflation has
        // happened.
        setImageResource(mResId)
        mBinding.itemTabTv.text = mName
        // Copies this view's selected state onto the inflated root so the child views start in the
        // same state.
        mBinding.root.isSelected = isSelected
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.unbind()
    }

    /**
     * Stores the id even before inflation so that onAttachedToWindow can apply it later.
     */
    fun setImageResource(imageResId: Int) {
        mResId = imageResId
        if (::mBinding.isInitialized.not()) {
            return
        }
        mBinding.itemTabIv.setImageResource(imageResId)
    }

    /**
     * Like setImageResource, it keeps the text for attach time when the binding does not exist
     * yet.
     */
    fun setText(text: CharSequence) {
        mName = text
        if (::mBinding.isInitialized.not()) {
            return
        }
        mBinding.itemTabTv.text = text
    }
}
