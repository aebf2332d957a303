package common.util

import android.content.Context
import android.content.res.Resources

/**
 * dp -> px conversion: the value times the display density, rounded to the nearest pixel
 * (+0.5f), e.g. 12dp at density 2.75 gives 33px.
 */
object DimensionUtils {

    /** Converts [dp] to whole pixels with the system display density. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

/** This many dp in pixels, e.g. `264.dp`. */
val Int.dp: Int
    get() = DimensionUtils.dpToPx(toFloat())

/** [value] dp in pixels, with the density of [context]'s display. */
fun dp(context: Context, value: Int): Int =
    (value * context.resources.displayMetrics.density + 0.5f).toInt()
