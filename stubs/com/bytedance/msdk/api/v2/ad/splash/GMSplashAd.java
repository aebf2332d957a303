// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.ads.PlaceholderAds;

/**
 * A splash ad: loads at once (an empty slot id fails). Shown into the given container as the
 * placeholder box with a skip button; it is shown on the next main-thread turn, and without a
 * skip or click it dismisses itself after {@link PlaceholderAds#SPLASH_MILLIS}.
 */
public class GMSplashAd {
    private final Activity activity;
    private final String slotId;
    private GMSplashAdListener listener;
    private boolean loaded;
    private boolean ended;

    public GMSplashAd(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, GMNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        if (PlaceholderAds.isEmpty(slotId)) {
            callback.onSplashAdLoadFail(new AdError(PlaceholderAds.ERROR_EMPTY_SLOT, PlaceholderAds.ERROR_EMPTY_SLOT_MSG));
            return;
        }
        loaded = true;
        callback.onSplashAdLoadSuccess();
    }

    public GMAdEcpmInfo getShowEcpm() {
        return loaded ? GMAdEcpmInfo.of(slotId) : null;
    }

    public void showAd(ViewGroup container) {
        GMSplashAdListener l = listener;
        if (container == null || !loaded) {
            if (l != null) {
                l.onAdShowFail(new AdError(PlaceholderAds.ERROR_EMPTY_SLOT, "no container"));
            }
            return;
        }
        Runnable dismiss = () -> end(false);
        FrameLayout view = PlaceholderAds.adView(activity, slotId, () -> {
            if (l != null && !ended) {
                l.onAdClicked();
            }
        });
        PlaceholderAds.addCornerButton(view, "跳过", () -> {
            PlaceholderAds.cancel(dismiss);
            end(true);
        });
        PlaceholderAds.showIn(container, view);
        PlaceholderAds.post(() -> {
            if (l != null && !ended) {
                l.onAdShow();
            }
        });
        PlaceholderAds.postDelayed(dismiss, PlaceholderAds.SPLASH_MILLIS);
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        if (listener != null) {
            if (skipped) {
                listener.onAdSkip();
            } else {
                listener.onAdDismiss();
            }
        }
    }
}
