// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

/** A native ad the SDK draws: render outcome besides show and click. */
public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
