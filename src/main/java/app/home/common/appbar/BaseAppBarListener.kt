package app.home.common.appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Offset listener for a collapsing app bar: while the bar is not fully collapsed it reports how
 * far it has scrolled (0 when expanded, growing as it collapses); once fully collapsed it calls
 * [onAppBarCollapsed] instead.
 */
abstract class BaseAppBarListener : AppBarLayout.OnOffsetChangedListener {

    final override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset = abs(verticalOffset)
        if (appBarLayout.totalScrollRange in 1..offset) {
            onAppBarCollapsed()
        } else {
            onScrollOffsetChanged(appBarLayout, offset)
        }
    }

    /** The bar has scrolled by [verticalOffset] pixels (not negative) and is not fully collapsed. */
    abstract fun onScrollOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int)

    /** The bar is fully collapsed. */
    abstract fun onAppBarCollapsed()
}
