/*
 * Builds the home banner each time a list is emitted: it creates an indicator and a fresh
 * BannerAdapter with a BannerItemClickListener, sets the fragment's banner to turn automatically,
 * passes the list plus a video ad entity for the home banner slot to the adapter, and then asks
 * the view model to start the banner.
 */
package app.home2;

import android.content.Context;

import androidx.lifecycle.Observer;

import home.config.AdSlots;
import app.databinding.HomeAppBarBaseBinding;
import e.n.f.f.m.entity.VideoAdEntity;
import app.home.adapter.BannerAdapter;
import app.home.widget.IndicatorFactory;
import app.home.fetch.HomeViewModel;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannerSetupObserver implements Observer {
    public final HomeFragment owner;

    public BannerSetupObserver(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.owner;
        List list = (List) obj;
        // A null list makes this check throw, so nothing is built.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Context context = homeFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        IndicatorView indicatorView = IndicatorFactory.create(context);
        Banner banner = ((HomeAppBarBaseBinding) homeFragment.getMBinding()).bannerView;
        BannerAdapter bannerAdapter = new BannerAdapter();
        bannerAdapter.setOnItemClickListener(new BannerItemClickListener(homeFragment));
        banner.setAutoPlay(true);
        // The value is in milliseconds, so auto play moves to the next page every three seconds.
        banner.setAutoTurningTime(3000L);
        banner.setIndicator(indicatorView);
        banner.setAdapter(bannerAdapter);
        bannerAdapter.insertAdIntoList(list, new VideoAdEntity(false, AdSlots.INSTANCE.getHomeBannerSlot(), null, 240, 360, false));
        ((HomeViewModel) homeFragment.getViewModel()).startBanner();
    }
}
