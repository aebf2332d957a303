// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

import java.util.ArrayList;
import java.util.List;

import standin.ads.PlaceholderAds;

/** Loads draw ads of one slot: the slot's count of express ads at once; an empty slot id fails. */
public class GMUnifiedDrawAd {
    private final Activity activity;
    private final String slotId;

    public GMUnifiedDrawAd(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void loadAd(GMAdSlotDraw slot, GMDrawAdLoadCallback callback) {
        if (PlaceholderAds.isEmpty(slotId)) {
            callback.onAdLoadFail(new AdError(PlaceholderAds.ERROR_EMPTY_SLOT, PlaceholderAds.ERROR_EMPTY_SLOT_MSG));
            return;
        }
        List<GMDrawAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.adCount); i++) {
            ads.add(new GMDrawAd(activity, slotId, true));
        }
        callback.onAdLoadSuccess(ads);
    }
}
