/*
 * Supplies the SDK with the terms for playing a second reward video. The reward name and amount it
 * reports are read from the extra map given at construction.
 */
package app.ad.provider;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;

/**
 * 再看一个视频的奖励条件
 */
public final class RewardPlayAgainController implements TTRewardVideoAd.RewardAdPlayAgainController {

    public final HashMap extra;

    public RewardPlayAgainController(HashMap hashMap) {
        this.extra = hashMap;
    }

    @Override
    public final void getPlayAgainCondition(int i2, TTRewardVideoAd.RewardAdPlayAgainController.Callback callback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("play_again_allow", true);
        Object rewardContent = this.extra.get("rewardContent");
        // Only a String value is accepted. A missing key or a value of another type yields an
        // empty reward name.
        String rewardName = rewardContent instanceof String ? (String) rewardContent : null;
        bundle.putString("play_again_reward_name", rewardName == null ? "" : rewardName);
        Object rewardCount = this.extra.get("rewardCount");
        // A value that is not an Integer, such as the string "3" or a Long, is treated as absent,
        // so the amount falls back to 0.
        Integer count = rewardCount instanceof Integer ? (Integer) rewardCount : null;
        // Example: a rewardCount of 3 gives "3" followed by one fixed suffix character, and a
        // missing count gives "0" with the same suffix.
        bundle.putString("play_again_reward_amount",
                new StringBuilder().append(count != null ? count.intValue() : 0).append('\u4e2a').toString());
        callback.onConditionReturn(bundle);
    }
}
