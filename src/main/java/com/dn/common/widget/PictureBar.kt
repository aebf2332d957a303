/*
 * A title bar that inflates pic_title_bar into itself through data binding. Its setters for the
 * back icon, the back click and the title each return the same bar, so calls can be chained.
 */
package com.dn.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.dn.common.R
import com.dn.common.databinding.TitleBarBinding
import app.ui.util.setThrottledClickListener

class PictureBar @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attr, defStyle) {

    /**
     * Attaching to this LinearLayout at construction means every bound view exists before any
     * setter runs.
     */
    private val mBinding = DataBindingUtil.inflate<TitleBarBinding>(
        LayoutInflater.from(context),
        R.layout.pic_title_bar, this, true
    )

    val binding: TitleBarBinding
        get() = mBinding

    fun setReturnIcon(@DrawableRes res: Int): PictureBar {
        mBinding.ivReturn.setImageResource(res)
        return this
    }

    fun setOnBackClickListener(doBack: () -> Unit): PictureBar {
        // The handler goes through setThrottledClickListener rather than a plain click listener.
        mBinding.ivReturn.setThrottledClickListener { doBack() }
        return this
    }

    fun setTitleRes(@StringRes res: Int): PictureBar {
        // The string is resolved through this view's context, so it follows that context's
        // resources.
        mBinding.titleText.text = context.getString(res)
        return this
    }

    fun setTitleText(str: String): PictureBar {
        mBinding.titleText.text = str
        return this
    }
}
