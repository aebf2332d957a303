// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.reward;

/** The reward of a watched reward video. */
public class RewardItem {
    private final boolean verified;
    private final String rewardName;
    private final float amount;

    public RewardItem(boolean verified, String rewardName, float amount) {
        this.verified = verified;
        this.rewardName = rewardName;
        this.amount = amount;
    }

    public boolean rewardVerify() {
        return verified;
    }

    public String getRewardName() {
        return rewardName;
    }

    public float getAmount() {
        return amount;
    }
}
