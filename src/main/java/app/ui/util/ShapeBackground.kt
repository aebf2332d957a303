package app.ui.util

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Sets the shape drawable [shapeRes] as this view's background, tinted with [color]. The drawable
 * is mutated first, so other views using the same shape keep their own colour.
 */
fun View.setShapeBackground(@DrawableRes shapeRes: Int, @ColorInt color: Int) {
    val drawable = ContextCompat.getDrawable(context, shapeRes)?.mutate() ?: return
    val tinted = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(tinted, color)
    background = tinted
}
