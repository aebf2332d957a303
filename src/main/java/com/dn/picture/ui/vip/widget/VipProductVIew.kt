/*
 * Displays a product row made of a logo, a title and a struck-through description. The values come
 * from XML attributes and can be replaced later through setTitle and setDesc.
 */
package com.dn.picture.ui.vip.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemTipBinding
import com.dn.picture.R

class VipProductVIew @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val binding = DataBindingUtil.inflate<ItemTipBinding>(LayoutInflater.from(context),
            R.layout.view_vip_product,
            this, true)

    fun setDesc(desc: String) {
        binding.titleText.text = desc
    }

    fun setTitle(title: String) {
        binding.subtitleText.text = title
    }

    /**
     * If an attribute is missing, the code falls back to resource id 0 and to empty strings, and
     * the TypedArray is recycled once read. The title attribute goes to subtitleText and desc goes
     * to titleText, the same mapping the setters use.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ProductView)
        val logoRes = typedArray.getResourceId(R.styleable.ProductView_logoSrc, 0)
        val title = typedArray.getString(R.styleable.ProductView_title) ?: ""
        val desc = typedArray.getString(R.styleable.ProductView_desc) ?: ""
        typedArray.recycle()
        // Assigning flags replaces the paint's whole flag set with the strike-through flag, so the
        // description text shows crossed out.
        binding.titleText.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG)
        binding.iconImage.setImageResource(logoRes)
        binding.subtitleText.text = title
        binding.titleText.text = desc
    }
}
