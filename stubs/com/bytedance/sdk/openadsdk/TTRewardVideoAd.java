// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): plain, called members only.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import standin.ads.PlaceholderAds;

/**
 * A loaded reward video. Showing it "plays" it to the end on the main thread: shown, complete,
 * reward arrived (valid, type 0, the slot's reward), closed.
 */
public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;
    private RewardAdPlayAgainController playAgainController;

    public TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    /** Events of a shown reward video. */
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    /** Asked whether (and for what reward) the user may watch another video. */
    public interface RewardAdPlayAgainController {
        void getPlayAgainCondition(int nextPlayAgainCount, Callback callback);

        /** Receives the condition bundle. */
        interface Callback {
            void onConditionReturn(Bundle bundle);
        }
    }

    /** 0: a normal reward video. */
    public int getRewardVideoAdType() {
        return 0;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    public void setRewardPlayAgainController(RewardAdPlayAgainController controller) {
        this.playAgainController = controller;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null || activity == null) {
            return;
        }
        PlaceholderAds.post(() -> {
            l.onAdShow();
            l.onVideoComplete();
            Bundle extra = new Bundle();
            extra.putString("reward_extra_key_reward_name", slot.getRewardName());
            extra.putInt("reward_extra_key_reward_amount", slot.getRewardAmount());
            extra.putFloat("reward_extra_key_reward_propose", 1f);
            l.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName(), 0, "");
            l.onRewardArrived(true, 0, extra);
            l.onAdClose();
        });
    }
}
