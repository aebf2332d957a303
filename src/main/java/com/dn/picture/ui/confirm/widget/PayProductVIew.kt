/*
 * A compound product row that inflates view_product into itself. It reads ProductView XML
 * attributes for the logo's image and size, the title and description text and sizes, and whether
 * the tip is shown. The values are applied once in init, and setTitle and setDesc can replace the
 * text later.
 */
package com.dn.picture.ui.confirm.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.VideoInfoBinding
import com.dn.picture.R

class PayProductVIew @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = DataBindingUtil.inflate<VideoInfoBinding>(
        LayoutInflater.from(context),
        R.layout.view_product,
        this,
        true
    )

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.ProductView)
        // The default is 32dp in pixels from the system density, rounded. At density 3.0, 96 + 0.5
        // gives 96.
        val logoSize = array.getDimensionPixelSize(
            R.styleable.ProductView_logoSize,
            (Resources.getSystem().displayMetrics.density * 32 + 0.5f).toInt()
        )
        // A missing logoSrc gives 0, and setImageResource(0) leaves the logo empty.
        val logoSrc = array.getResourceId(R.styleable.ProductView_logoSrc, 0)
        val title = array.getString(R.styleable.ProductView_title) ?: ""
        // The 12 and 10 defaults are raw pixels, not sp, because they are applied below with
        // COMPLEX_UNIT_PX.
        val titleSize = array.getDimensionPixelSize(R.styleable.ProductView_titleSize, 12)
        val desc = array.getString(R.styleable.ProductView_desc) ?: ""
        val descSize = array.getDimensionPixelSize(R.styleable.ProductView_descSize, 10)
        val tipShow = array.getBoolean(R.styleable.ProductView_tipShow, true)
        // Recycled only after every value has been copied out, since a TypedArray must not be read
        // after recycle.
        array.recycle()

        binding.logoImage.setImageResource(logoSrc)
        // The cast requires logoImage to sit in a LinearLayout, otherwise this throws
        // ClassCastException.
        binding.logoImage.layoutParams = (binding.logoImage.layoutParams as LinearLayout.LayoutParams).also {
            it.width = logoSize
            it.height = logoSize
        }
        binding.tipText.layoutParams = (binding.tipText.layoutParams as RelativeLayout.LayoutParams).also {
            // The offset is half the logo size, for example 48px for a 96px logo. The cast
            // requires tipText's parent to be a RelativeLayout.
            it.marginStart = logoSize / 2
        }

        binding.titleText.setText(title)
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        binding.descText.setText(desc)
        binding.descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize.toFloat())
        // GONE also removes the tip's space from the layout.
        binding.tipText.visibility = if (tipShow) View.VISIBLE else View.GONE
    }

    /**
     * Overrides the XML title after construction and keeps the text size from init.
     */
    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setDesc(desc: String) {
        binding.descText.text = desc
    }
}
