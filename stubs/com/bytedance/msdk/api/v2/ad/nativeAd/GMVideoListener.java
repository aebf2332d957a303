// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

/** Video playback events of an ad (the stand-in's ads play no video). */
public interface GMVideoListener {
    void onProgressUpdate(long current, long duration);

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError adError);

    void onVideoStart();
}
