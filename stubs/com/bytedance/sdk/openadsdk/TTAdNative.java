// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): plain, called members only.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.ads.PlaceholderAds;

/** Loads reward videos and splash ads at once; an empty code id fails. */
public class TTAdNative {
    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    /** Outcome of a reward video load. */
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /** Outcome of a splash ad load and render. */
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (PlaceholderAds.isEmpty(slot.getCodeId())) {
            listener.onError(PlaceholderAds.ERROR_EMPTY_SLOT, PlaceholderAds.ERROR_EMPTY_SLOT_MSG);
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(slot);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        if (PlaceholderAds.isEmpty(slot.getCodeId())) {
            listener.onSplashLoadFail(new CSJAdError(PlaceholderAds.ERROR_EMPTY_SLOT, PlaceholderAds.ERROR_EMPTY_SLOT_MSG));
            return;
        }
        listener.onSplashLoadSuccess();
        listener.onSplashRenderSuccess(new CSJSplashAd(context, slot.getCodeId()));
    }
}
