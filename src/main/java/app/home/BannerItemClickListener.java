/*
 * Opens the goods page for the banner that is showing when the banner is clicked. The item is
 * looked up by the banner's current pager index, not by the clicked position. It is logged under
 * the vision scope and then passed to GoodsNavigator if it is a BannerItem.
 */
package app.home;

import android.content.Context;
import android.view.View;

import app.databinding.ExploreFragmentBinding;

import app.home.item.BannerItem;

import app.module.feature.ui.home.goods.nav.GoodsNavigator;

import app.service2.log.LogFactory;
import app.service2.log.LogWriter;

import kotlin.jvm.internal.Intrinsics;

public final class BannerItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ExploreFragment fragment;

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ExploreFragment context = this.fragment;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        // 获取当前选中的List<BannerItem>中的BannerItem
        Object item = adapter.getData().get(((ExploreFragmentBinding) context.getBinding()).bannerView.getCurrentPager());

        // 打印调试信息
        Object t = adapter.getData().get(((ExploreFragmentBinding) context.getBinding()).bannerView.getCurrentPager());
        // The item is fetched a second time from the same pager index, and the log shows that
        // item's string form.
        String p0 = "探索banner -> " + t;
        Intrinsics.checkNotNullParameter(p0, "msg");

        // 创建日志 writer，并输出当前BannerItem的信息
        LogFactory.ScopedLogger logger = LogFactory.scoped("vision:");
        Intrinsics.checkNotNullExpressionValue(logger, "scoped(TAG)");

        LogWriter writer = logger.writer;
        // The item is logged before the type check, so entries that are not a BannerItem still
        // appear in the log.
        writer.debug("", p0, null);

        // 判断item是否是BannerItem类型
        BannerItem BannerItem = (item instanceof BannerItem) ? (BannerItem) item : null;

        // 打开banner对应的页面
        if(BannerItem!=null) {
            // requireContext throws if the fragment is no longer attached, so navigation works
            // only while the fragment is attached.
            Context context2 = context.requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            GoodsNavigator.navigate(context2, BannerItem.goods);
        }
    }

    public BannerItemClickListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }
}
