/*
 * Rebuilds the explore tabs each time the tab list changes. A CommonNavigator with a title adapter
 * goes onto the magic indicator, and the pager gets a new ExplorePagerAdapter with one page per
 * tab. Tab clicks move the pager through TabPageSelector.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ExploreFragmentBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class TabListObserver implements Observer{
    public final app.home.ExploreFragment fragment;

    @Override
    public final void onChanged(Object o) {
        app.home.ExploreFragment it = fragment;
        Object it2 = o;
        int i = app.home.ExploreFragment.DEFAULT_INDEX;

        Context context = it.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        MagicIndicator indicator = ((app.databinding.ExploreFragmentBinding) it.getBinding()).magicIndicator;
        Intrinsics.checkNotNullExpressionValue(indicator, "mBinding.magicIndicator");

        List tabList = (List) it2;
        Intrinsics.checkNotNullExpressionValue(tabList, "it");

        TabPageSelector selector = new TabPageSelector(it);

        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setReselectWhenLayout(false);
        navigator.setAdapter(new TitleIndicatorAdapter(tabList, selector));
        indicator.setNavigator(navigator);

        int tabSize = tabList.size();

        ViewPager2 pager = ((ExploreFragmentBinding) it.getBinding()).explorePager;
        pager.setOrientation(0); // VERTICAL = 1, HORIZONTAL = 0
        // Only one page on each side of the current page is kept alive off screen.
        pager.setOffscreenPageLimit(1);

        // Unregistering first keeps the fragment's page callback registered only once, even when
        // the list is emitted more than once.
        pager.unregisterOnPageChangeCallback(it.getPageCallback());
        pager.registerOnPageChangeCallback(it.getPageCallback());

        // The page count comes from the list size taken above.
        pager.setAdapter(new ExplorePagerAdapter(it, tabSize));
    }

    public TabListObserver(app.home.ExploreFragment fragment) {
        this.fragment = fragment;
    }
}
