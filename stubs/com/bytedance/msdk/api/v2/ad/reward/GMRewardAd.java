// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import standin.ads.PlaceholderAds;

/**
 * A reward video: loads and caches at once (an empty slot id fails). Showing it "plays" it to the
 * end on the main thread: shown, video complete, reward verified (with the slot's reward), closed.
 */
public class GMRewardAd {
    private final Activity activity;
    private final String slotId;
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;
    private GMRewardedAdListener playAgainListener;
    private boolean ready;

    public GMRewardAd(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        if (PlaceholderAds.isEmpty(slotId)) {
            callback.onRewardVideoLoadFail(new AdError(PlaceholderAds.ERROR_EMPTY_SLOT, PlaceholderAds.ERROR_EMPTY_SLOT_MSG));
            return;
        }
        ready = true;
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
        this.playAgainListener = listener;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ready ? GMAdEcpmInfo.of(slotId) : null;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready || activity == null) {
            l.onRewardedAdShowFail(new AdError(PlaceholderAds.ERROR_EMPTY_SLOT, "ad not ready"));
            return;
        }
        ready = false;
        PlaceholderAds.post(() -> {
            l.onRewardedAdShow();
            l.onVideoComplete();
            l.onRewardVerify(new RewardItem(true, slot.rewardName, slot.rewardAmount));
            l.onRewardedAdClosed();
        });
    }
}
