// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.ads.PlaceholderAds;

/**
 * A banner ad: loads at once (an empty slot id fails), its view is the placeholder box with a
 * close button; shown when attached, clicks and close are passed to the banner listener.
 */
public class GMBannerAd {
    private final Activity activity;
    private final String slotId;
    private GMBannerAdListener listener;
    private GMNativeToBannerListener nativeToBannerListener;
    private FrameLayout bannerView;

    public GMBannerAd(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
        this.nativeToBannerListener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        if (PlaceholderAds.isEmpty(slotId) || activity == null) {
            callback.onAdFailedToLoad(new AdError(PlaceholderAds.ERROR_EMPTY_SLOT, PlaceholderAds.ERROR_EMPTY_SLOT_MSG));
            return;
        }
        bannerView = PlaceholderAds.adView(activity, slotId, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        PlaceholderAds.addCornerButton(bannerView, "×", () -> {
            if (bannerView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            if (listener != null) {
                listener.onAdClosed();
            }
        });
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        callback.onAdLoaded();
    }

    public boolean isReady() {
        return bannerView != null;
    }

    public View getBannerView() {
        return bannerView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return bannerView == null ? null : GMAdEcpmInfo.of(slotId);
    }

    /** Takes the view off its parent and drops the view and the listeners. */
    public void destroy() {
        if (bannerView != null && bannerView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
        listener = null;
        nativeToBannerListener = null;
    }
}
