// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.nativeAd;

/** Show and click of a native ad. */
public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
