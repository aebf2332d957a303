/*
 * Defers a draw-ad load until the settings config is ready. The captured context reference, ad
 * info, extra map and listener are stored, then passed as they are to DrawAdProvider.loadDrawAd
 * from configLoad.
 */
package ad.provider;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import app.ad.api.info.AdInfo;
import app.ad.api.listener.AdListener;

public final class ConfigLoadCallbackB implements GMSettingConfigCallback {

    /**
     * Provider that receives the replayed call. Every field is final, so the later load cannot see
     * arguments other than the ones given to the constructor.
     */
    public final DrawAdProvider owner;
    public final SoftReference contextRef;
    public final AdInfo adInfo;
    public final AdListener listener;
    public final HashMap extra;

    public ConfigLoadCallbackB(DrawAdProvider drawAdProvider, SoftReference softReference, AdInfo adInfo, HashMap hashMap, AdListener adListener) {
        this.owner = drawAdProvider;
        this.contextRef = softReference;
        this.adInfo = adInfo;
        this.extra = hashMap;
        this.listener = adListener;
    }

    @Override
    public final void configLoad() {
        this.owner.loadDrawAd(this.contextRef, this.adInfo, this.extra, this.listener);
    }
}
