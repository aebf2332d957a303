// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

import standin.ads.FeedAdBase;

/** A loaded draw (full-screen feed) ad; the stand-in's are express: render() draws them. */
public class GMDrawAd extends FeedAdBase {
    private GMDrawExpressAdListener listener;
    private GMVideoListener videoListener;

    public GMDrawAd(Activity activity, String slotId, boolean express) {
        super(activity, slotId, express);
    }

    public void setDrawAdListener(GMDrawExpressAdListener listener) {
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
        if (listener != null) {
            listener.onRenderSuccess(width, height);
        }
    }
}
