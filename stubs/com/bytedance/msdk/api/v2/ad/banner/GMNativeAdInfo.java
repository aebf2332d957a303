// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.banner;

/** A native ad a banner may be drawn from. */
public class GMNativeAdInfo {
    private final String title;

    public GMNativeAdInfo(String title) {
        this.title = title;
    }
}
