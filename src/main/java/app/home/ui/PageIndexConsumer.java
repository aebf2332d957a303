/*
 * Moves VideoTabFragment's ViewPager2 to the index it is given, with a smooth scroll.
 * TabListObserver passes it to CategoryNavigatorAdapter as that adapter's page-selection callback.
 */
package app.home.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.HomeBinding;
import app.util.function.ValueConsumer;

public final class PageIndexConsumer implements ValueConsumer {
    public final VideoTabFragment owner;

    public PageIndexConsumer(VideoTabFragment videoTabFragment) {
        this.owner = videoTabFragment;
    }

    @Override
    public final void accept(Object obj) {
        VideoTabFragment fragment = this.owner;
        Integer index = (Integer) obj;
        ViewPager2 viewPager = ((HomeBinding) fragment.getBinding()).viewPager;
        viewPager.setCurrentItem(index.intValue(), true);
    }
}
