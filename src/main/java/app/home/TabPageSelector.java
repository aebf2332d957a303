/*
 * Moves the explore pager to the tab index it receives, with smooth scrolling on; a null index
 * fails the not-null check before the pager is moved.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ExploreFragmentBinding;
import com.calrinex.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TabPageSelector implements app.util.function.ValueConsumer {
    public final ExploreFragment fragment;

    @Override
    public final void accept(Object o) {
        BaseFragment context = this.fragment;
        Integer it = (Integer) o;

        ViewPager2 explorePager = ((ExploreFragmentBinding) context.getBinding()).explorePager;
        Intrinsics.checkNotNullExpressionValue(it, "index");
        explorePager.setCurrentItem(it, true);
    }

    public TabPageSelector(ExploreFragment fragment) {
        this.fragment = fragment;
    }
}
