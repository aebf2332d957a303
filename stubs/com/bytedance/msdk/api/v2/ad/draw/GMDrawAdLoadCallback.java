// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.draw;

import com.bytedance.msdk.api.AdError;

import java.util.List;

/** Outcome of a draw ad load. */
public interface GMDrawAdLoadCallback {
    void onAdLoadSuccess(List<GMDrawAd> ads);

    void onAdLoadFail(AdError adError);
}
