/*
 * Handles a tap on the home banner: it logs the item on the banner's current page under the
 * vision: tag, and when that item is a BannerItem it opens the item's goods through GoodsNavigator
 * using the fragment's context.
 */
package app.home2;

import android.content.Context;
import android.view.View;

import app.service2.log.LogFactory;
import app.databinding.HomeAppBarBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.home.item.BannerItem;
import app.module.feature.ui.home.goods.nav.GoodsNavigator;

public final class BannerItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final HomeFragment owner;

    public BannerItemClickListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        HomeFragment homeFragment = this.owner;
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The item is chosen by the banner's getCurrentPager index, not by the position argument,
        // and is looked up again below for navigation; both lookups give the same item unless the
        // page changes in between.
        String message = "首页banner -> " + baseQuickAdapter.getData().get(((HomeAppBarBaseBinding) homeFragment.getMBinding()).bannerView.getCurrentPager());
        Intrinsics.checkNotNullParameter(message, "msg");
        LogFactory.ScopedLogger logger = LogFactory.scoped("vision:");
        Intrinsics.checkNotNullExpressionValue(logger, "scoped(TAG)");
        logger.logWriter.log("", message, null);
        Object obj = baseQuickAdapter.getData().get(((HomeAppBarBaseBinding) homeFragment.getMBinding()).bannerView.getCurrentPager());
        // Items of any other type give null, so the tap is logged but opens nothing.
        BannerItem bannerItem = obj instanceof BannerItem ? (BannerItem) obj : null;
        if (bannerItem != null) {
            Context context = homeFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            GoodsNavigator.navigate(context, bannerItem.goods);
        }
    }
}
