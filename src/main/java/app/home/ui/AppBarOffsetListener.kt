/*
 * Fades the home header's title and image as the app bar collapses, reading the fragment's binding
 * on each offset callback from the base listener. Opacity falls linearly with the scrolled
 * fraction and is set to zero when onAppBarCollapsed is invoked.
 */
package app.home.ui

import app.databinding.HomeBinding
import app.home.common.appbar.BaseAppBarListener
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

internal class AppBarOffsetListener(private val fragment: VideoTabFragment) : BaseAppBarListener() {
    override fun onScrollOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange.toFloat()
        // Example: a scroll range of 300 and an offset of -150 give a ratio of 0.5, so both views
        // get alpha 0.5.
        val ratio = abs(verticalOffset) / scrollRange
        val transitionProgress = 1 - ratio

        with(fragment.binding as HomeBinding) {
            if (ratio > 0) {
                titleText.alpha = transitionProgress
                imageView.alpha = transitionProgress
            } else {
                titleText.alpha = 1f
                imageView.alpha = 1f
            }
        }
    }

    override fun onAppBarCollapsed() {
        with(fragment.binding as HomeBinding) {
            titleText.alpha = 0f
            imageView.alpha = 0f
        }
    }
}
