// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import standin.ads.FeedAdBase;

/** A loaded native (feed) ad: express (draws itself) or self-rendered (the app draws it). */
public class GMNativeAd extends FeedAdBase {
    private GMNativeAdListener listener;
    private GMVideoListener videoListener;

    public GMNativeAd(Activity activity, String slotId, boolean express) {
        super(activity, slotId, express);
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(GMVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    protected void shown() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    protected void clicked() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    protected void rendered(float width, float height) {
        if (listener instanceof GMNativeExpressAdListener) {
            ((GMNativeExpressAdListener) listener).onRenderSuccess(width, height);
        }
    }
}
