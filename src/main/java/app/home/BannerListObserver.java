/*
 * Sets up the explore banner whenever a new banner list arrives. It builds an indicator and a
 * fresh BannerAdapter with a click listener, turns on auto play, fills the adapter with the list
 * and then calls showLoading on the view model.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import app.databinding.ExploreFragmentBinding;

import app.home.adapter.BannerAdapter;

import app.home.widget.IndicatorFactory;

import app.vip.ui.state.ExploreViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerListObserver implements Observer {
    public final app.home.ExploreFragment fragment;

    @Override
    public final void onChanged(Object o) {
        app.home.ExploreFragment it = fragment;
        Object p1 = o;
        int i = app.home.ExploreFragment.DEFAULT_INDEX;

        Intrinsics.checkNotNullExpressionValue((List) p1, "it");
        Context context = it.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        IndicatorView bannerIndicator = IndicatorFactory.create(context);

        Banner banner = ((ExploreFragmentBinding) it.getBinding()).bannerView;

        // A new adapter is made for each emission and replaces the previous one on the banner.
        com.chad.library.adapter.base.BaseQuickAdapter adapter = new BannerAdapter();
        adapter.setOnItemClickListener(new BannerItemClickListener(it));

        banner.setAutoPlay(true);
        // Pages turn automatically every 3000 ms, which is three seconds.
        banner.setAutoTurningTime(3000L);
        banner.setIndicator(bannerIndicator);
        banner.setAdapter(adapter);
        // The list goes into the adapter only after the adapter is attached to the banner.
        adapter.setList((List) p1);

        ((ExploreViewModel) it.getViewModel()).showLoading();
    }

    public BannerListObserver(app.home.ExploreFragment fragment) {
        this.fragment = fragment;
    }
}
