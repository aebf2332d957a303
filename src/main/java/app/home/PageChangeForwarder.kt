/*
 * Relays the three ViewPager2 page-change events unchanged to the navigator of ExploreFragment's
 * magic indicator, reading the host's binding afresh on each event; when no navigator is set, the
 * ?. calls skip the event.
 */
package app.home

import androidx.viewpager2.widget.ViewPager2

class PageChangeForwarder(private val host: ExploreFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        host.mBinding.magicIndicator.navigator
            ?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        host.mBinding.magicIndicator.navigator
            ?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        host.mBinding.magicIndicator.navigator
            ?.onPageSelected(position)
    }
}
