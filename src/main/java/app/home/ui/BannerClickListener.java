/*
 * Handles a tap on the home banner of VideoTabFragment. It looks up the item on the banner's
 * current page, and if that item is a BannerItem, it logs the tap, opens the item's goods through
 * GoodsNavigator and reports a function-page click for the video page with the goods label and id.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;

import home.config.ShoppingState;
import app.databinding.HomeBinding;
import stat.base.PageType;
import app.tracking.event.FunctionPageTracker;
import app.home.item.BannerItem;
import app.module.feature.ui.home.goods.nav.GoodsNavigator;
import app.service2.log.LogFactory;

public final class BannerClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final VideoTabFragment owner;

    public BannerClickListener(VideoTabFragment videoTabFragment) {
        this.owner = videoTabFragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i2) {
        VideoTabFragment fragment = this.owner;
        // The index comes from the banner's current page, not from the i2 position passed in, so
        // the item read is whichever page is showing.
        Object item = adapter.getData().get(((HomeBinding) fragment.getBinding()).banner.getCurrentPager());
        BannerItem bannerItem;
        if (item instanceof BannerItem) {
            bannerItem = (BannerItem) item;
        } else {
            bannerItem = null;
        }
        if (bannerItem != null) {
            LogFactory.scoped("vision:").writer.info("", "\u9996\u9875banner -> ", null);
            Context context = fragment.requireContext();
            GoodsNavigator.navigate(context, bannerItem.goods);
            FunctionPageTracker tracker = FunctionPageTracker.INSTANCE;
            PageType pageType = PageType.VIDEO_PAGE;
            String label = bannerItem.goods.getLabel();
            // A missing label is reported as an empty string.
            String labelText = label == null ? "" : label;
            String goodsId = String.valueOf(bannerItem.goods.getAppGoodsId());
            tracker.trackFunctionPageClick(pageType, labelText, goodsId == null ? ShoppingState.INSTANCE.resolveGoodsId(null) : goodsId, "", "", "", "", "");
        }
    }
}
