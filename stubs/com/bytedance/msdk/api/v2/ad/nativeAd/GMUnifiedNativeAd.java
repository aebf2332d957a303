// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlaceholderAds;

/**
 * Loads native ads of one slot: the slot's count of ads at once; an empty slot id fails. A request
 * with an image height (the size the app's template draws to) gets self-rendered ads; one without
 * (height 0, no template) gets express ads, which draw themselves.
 */
public class GMUnifiedNativeAd {
    private final Context context;
    private final String slotId;

    public GMUnifiedNativeAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        if (PlaceholderAds.isEmpty(slotId)) {
            callback.onAdLoadedFail(new AdError(PlaceholderAds.ERROR_EMPTY_SLOT, PlaceholderAds.ERROR_EMPTY_SLOT_MSG));
            return;
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        List<GMNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.adCount); i++) {
            ads.add(new GMNativeAd(activity, slotId, slot.height == 0));
        }
        callback.onAdLoaded(ads);
    }
}
