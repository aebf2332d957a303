/*
 * Sets up the fragment's banner each time a new list arrives. It hides the shape image, builds an
 * indicator from the fragment's context and attaches a fresh adapter. That adapter's item clicks
 * go to a BannerClickListener bound to the same fragment. It then hands the list, together with a
 * VideoAdEntity built from the video banner slot, to the adapter.
 */
package app.home.ui;

import android.view.View;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.databinding.HomeBinding;
import app.home.adapter.BannerAdapter;
import e.n.f.f.m.entity.VideoAdEntity;
import app.home.widget.IndicatorFactory;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import home.config.AdSlots;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BannerListObserver implements Observer {
    public final /* synthetic */ VideoTabFragment owner;

    public BannerListObserver(VideoTabFragment videoTabFragment) {
        this.owner = videoTabFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoTabFragment videoTabFragment = this.owner;
        List list = (List) obj;
        ((HomeBinding) videoTabFragment.getBinding()).shapeImage.setVisibility(View.GONE);
        Context requireContext = videoTabFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext throws if the fragment is not attached, so this observer must only fire
        // while the fragment is attached.
        IndicatorView indicator = IndicatorFactory.create(requireContext);
        Banner banner = ((HomeBinding) videoTabFragment.getBinding()).banner;
        // A new adapter is built on every change, so earlier banner data is dropped rather than
        // merged.
        BannerAdapter bannerAdapter = new BannerAdapter();
        bannerAdapter.setOnItemClickListener(new BannerClickListener(videoTabFragment));
        banner.setAutoPlay(true);
        // With auto play on, the banner turns a page every 3000 ms.
        banner.setAutoTurningTime(3000L);
        banner.setIndicator(indicator);
        banner.setAdapter(bannerAdapter);
        Intrinsics.checkNotNullExpressionValue(list, "it");
        AdSlots adSlots = AdSlots.INSTANCE;
        // Runs after setAdapter, so the list and ad entity reach the adapter the banner already
        // shows.
        bannerAdapter.insertAdIntoList(list, new VideoAdEntity(false, adSlots.getVideoBannerSlot(), null, 184, 328, false));
    }
}
