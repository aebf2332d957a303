// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.banner;

import android.view.View;

/** Lets the app draw a banner from a native ad; null keeps the SDK's own drawing. */
public abstract class GMNativeToBannerListener {
    public View getGMBannerViewFromNativeAd(GMNativeAdInfo nativeAdInfo) {
        return null;
    }
}
