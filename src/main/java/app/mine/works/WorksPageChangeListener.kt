/*
 * Relays ViewPager2 scroll, scroll-state and selection events to the indicator's navigator, so the
 * tab highlight follows swipes. It reads the binding from the fragment on each call. When the
 * navigator is null, each call is skipped.
 */
package app.mine.works

import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabsBaseBinding

internal class WorksPageChangeListener(private val fragment: WorksFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        (fragment.binding as TabsBaseBinding).magicIndicator.navigator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        (fragment.binding as TabsBaseBinding).magicIndicator.navigator?.onPageScrolled(
            position,
            positionOffset,
            positionOffsetPixels
        )
    }

    override fun onPageSelected(position: Int) {
        (fragment.binding as TabsBaseBinding).magicIndicator.navigator?.onPageSelected(position)
    }
}
