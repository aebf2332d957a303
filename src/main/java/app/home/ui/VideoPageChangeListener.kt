/*
 * Relays ViewPager2 scroll and selection events to the magic indicator's navigator and keeps
 * ShoppingState in step with the visible page. It reads the fragment's binding and viewModel on
 * every callback, so both must be available whenever the pager reports events.
 */
package app.home.ui

import androidx.viewpager2.widget.ViewPager2
import home.config.ShoppingState
import app.databinding.HomeBinding
import app.home.ui.observer.VideoHomeViewModel
import stat.base.PageType
import app.tracking.event.FunctionPageTracker

class VideoPageChangeListener(private val fragment: VideoTabFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        (fragment.binding as HomeBinding).magicIndicator.navigator?.onPageScrollStateChanged(state)

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        (fragment.binding as HomeBinding).magicIndicator.navigator?.onPageScrolled(
            position,
            positionOffset,
            positionOffsetPixels
        )
    }

    override fun onPageSelected(position: Int) {
        val list = (fragment.viewModel as VideoHomeViewModel).categoryList.value
        // Looks the category up by page index: a null list yields null, and a list with no entry
        // at position throws. Clearing selectedLabel drops any label chosen under the previous
        // category.
        ShoppingState.selectedCategory = list?.get(position)
        ShoppingState.selectedLabel = null
        val navigator = (fragment.binding as HomeBinding).magicIndicator.navigator
        navigator?.onPageSelected(position)

        FunctionPageTracker.trackFunctionPageShow(
            PageType.VIDEO_PAGE,
            ShoppingState.selectedCategory?.labelName ?: ""
        )
    }
}
