/*
 * Feeds paged records into the draw fragment's PageHelper. A null response is handled as the end
 * of the data: depending on the page data's count, the refresh or load-more gesture on the refresh
 * layout is finished as failed, its enabled flags are set again from the page data, and the
 * matching listener gets the end-of-list message. A non-null response is copied, may get a video
 * ad inserted, and is passed on with its page total.
 */
package app.goods;

import androidx.lifecycle.Observer;

import app.ad.api.info.AdInfo;

import home.config.AdSlots;
import media.options.DisplayOptions;
import media.callback.MediaCallback;
import media.callback.MediaListener;
import app.service2.log.LogFactory;
import app.base.module.audit.config.AuditConfig;
import app.base.module.audit.config.AuditConfigImpl;
import e.n.f.f.m.entity.VideoAdEntity;
import app.service2.log.LogBuilder;
import app.service2.ServiceRouter;

import com.dn.common.page.PageHelper;
import com.dn.stock.http.resp.PageResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PageDataObserver implements Observer {
    public final DrawFragment fragment;

    @Override
    public final void onChanged(Object o) {
        DrawFragment context = this.fragment;
        PageResp it;
        it = (PageResp) o;
        // A null response means there are no more pages, and nothing is passed to onDataLoaded on
        // this path.
        if (it == null) {
            PageHelper pageHelper = context.getPageHelper();
            Objects.requireNonNull(pageHelper);
            Intrinsics.checkNotNullParameter("已经到末尾啦", "msg");
            DisplayOptions displayOptions = pageHelper.getPageData();
            // With no page data nothing happens. Count 1 takes the refresh branch, count 2 takes
            // the load-more branch, and any other count does nothing.
            if (displayOptions != null) {
                int i = displayOptions.getCount();
                if (i != 1) {
                    if (i == 2) {
                        SmartRefreshLayout smartRefreshLayout = pageHelper.getRefreshLayout();
                        // The end is handled only when both the refresh layout and the load-more
                        // listener are set; otherwise nothing happens.
                        if (smartRefreshLayout != null && pageHelper.getLoadMoreListener() != null) {
                            Intrinsics.checkNotNull(smartRefreshLayout);
                            smartRefreshLayout.finishLoadMore(false);
                            SmartRefreshLayout smartRefreshLayout2 = pageHelper.getRefreshLayout();
                            Intrinsics.checkNotNull(smartRefreshLayout2);
                            // Refresh is enabled again from getAutoPlay and load-more from
                            // getLooping, as the page data holds them.
                            smartRefreshLayout2.setEnableRefresh(pageHelper.getPageData().getAutoPlay());
                            SmartRefreshLayout smartRefreshLayout3 = pageHelper.getRefreshLayout();
                            Intrinsics.checkNotNull(smartRefreshLayout3);
                            smartRefreshLayout3.setEnableLoadMore(pageHelper.getPageData().getLooping());
                            MediaListener mediaListener = pageHelper.getLoadMoreListener();
                            Intrinsics.checkNotNull(mediaListener);
                            mediaListener.onFailed("已经到末尾啦");
                        }
                    }
                } else {
                    SmartRefreshLayout smartRefreshLayout4 = pageHelper.getRefreshLayout();
                    // This branch takes the same steps as the load-more branch, but it finishes
                    // the refresh and notifies the refresh listener.
                    if (smartRefreshLayout4 != null && pageHelper.getRefreshListener() != null) {
                        Intrinsics.checkNotNull(smartRefreshLayout4);
                        smartRefreshLayout4.finishRefresh(false);
                        SmartRefreshLayout smartRefreshLayout5 = pageHelper.getRefreshLayout();
                        Intrinsics.checkNotNull(smartRefreshLayout5);
                        smartRefreshLayout5.setEnableRefresh(pageHelper.getPageData().getAutoPlay());
                        SmartRefreshLayout smartRefreshLayout6 = pageHelper.getRefreshLayout();
                        Intrinsics.checkNotNull(smartRefreshLayout6);
                        smartRefreshLayout6.setEnableLoadMore(pageHelper.getPageData().getLooping());
                        MediaCallback mediaCallback = pageHelper.getRefreshListener();
                        Intrinsics.checkNotNull(mediaCallback);
                        mediaCallback.onFailed("已经到末尾啦");
                    }
                }
            }
        } else {

            // The records are copied into a new list so the ad can be inserted without changing
            // the list the response returns.
            ArrayList records = new ArrayList();
            records.addAll(it.getRecords());
            // Only pages with more than four records can get an ad, so index 3 always exists. For
            // example, with six records the ad becomes the fourth item of seven.
            if(it.getRecords().size() > 4) {
                AuditConfig config = (AuditConfigImpl) ServiceRouter.INSTANCE.findService(AuditConfigImpl .class, "");
                // When the audit service is not found, audit is taken as true and no ad is added.
                boolean v = config != null ? config.isAudit() : true;
                String s = LogBuilder.joinChecked("ConfigUtil, audit=[", v, ']', "msg");
                LogFactory.ScopedLogger logger = LogFactory.scoped("vision:");
                Intrinsics.checkNotNullExpressionValue(logger, "scoped(TAG)");
                logger.writer.info("", s, null);
                if(!v){
                    // The ad entity is built from the video draw slot, and its other arguments are
                    // fixed.
                    AdInfo slot = AdSlots.INSTANCE.getVideoDrawSlot();
                    records.add(3, new VideoAdEntity(false, slot, null, 0, 0, false));
                }
            }

            DrawFragment drawFragment = context;
            PageHelper helper = drawFragment.getPageHelper();
            // The page count comes from the response; paging ends at it. It is narrowed from long
            // to int, so values above Integer.MAX_VALUE wrap.
            helper.onDataLoaded((int) it.getPageTotal(), records);
        }
    }

    public PageDataObserver(DrawFragment fragment) {
        this.fragment = fragment;
    }
}
