package app.home2;

import android.content.Context;
import android.view.View;

import app.service2.log.LogFactory;
import app.databinding.HomeAppBarBaseBinding;
import app.home.item.BannerItem;
import app.module.feature.ui.home.goods.nav.GoodsNavigator;
import k.w.c.r;

/**
 * Handles a tap on a banner page by navigating to that item's target.
 */
public final class BannerItemClickListener implements e.a.a.a.a.k.c {
    public final HomeFragment owner;

    public BannerItemClickListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public final void a(e.a.a.a.a.a baseQuickAdapter, View view, int position) {
        HomeFragment homeFragment = this.owner;
        int defaultPosition = HomeFragment.DEFAULT_POSITION;
        r.e(homeFragment, "this$0");
        r.e(baseQuickAdapter, "adapter");
        r.e(view, "view");
        // The item is taken from the banner's current page, not from the position argument, which
        // goes unused. It is looked up twice, once to log and once to navigate.
        String message = "首页banner -> " + baseQuickAdapter.a_4.get(((HomeAppBarBaseBinding) homeFragment.getMBinding()).bannerView.getCurrentPager());
        r.e(message, "msg");
        LogFactory.ScopedLogger logger = LogFactory.scoped("vision:");
        r.d(logger, "scoped(TAG)");
        logger.logWriter.log("", message, null);
        Object obj = baseQuickAdapter.a_4.get(((HomeAppBarBaseBinding) homeFragment.getMBinding()).bannerView.getCurrentPager());
        // Entries that are not a BannerItem are skipped, with no navigation.
        BannerItem bannerItem = obj instanceof BannerItem ? (BannerItem) obj : null;
        if (bannerItem != null) {
            GoodsNavigator goodsNavigator = GoodsNavigator.INSTANCE;
            Context context = homeFragment.requireContext();
            r.d(context, "requireContext()");
            GoodsNavigator.navigate(context, bannerItem.goods);
        }
    }
}
