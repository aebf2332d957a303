// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.draw;

import android.view.View;

/** Events of a draw ad the SDK draws. */
public interface GMDrawExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
