package app.framework.res

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.context.AppContext

/** Reads the app's resources through the application context, for code that holds no Context. */
object ResUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = AppContext.getContext().getString(id)

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContext.getContext(), id)
}

/** The colour value of this colour resource id, e.g. `R.color.x.resColor`. */
val Int.resColor: Int
    get() = ResUtils.getColor(this)
