/*
 * Smoothly scrolls WorksFragment's ViewPager2 to the page index it is given. A null index throws
 * when it is unboxed.
 */
package app.mine.works;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TabsBaseBinding;
import app.util.function.ValueConsumer;

public final class PageSwitchConsumer implements ValueConsumer<Integer> {

    public final WorksFragment owner;

    public PageSwitchConsumer(WorksFragment worksFragment) {
        this.owner = worksFragment;
    }

    @Override
    public final void accept(Integer obj) {
        WorksFragment fragment = this.owner;
        Integer index = (Integer) obj;
        ViewPager2 viewPager = ((TabsBaseBinding) fragment.getBinding()).pagerView;
        viewPager.setCurrentItem(index.intValue(), true);
    }
}
