// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.slot;

/** Request settings of a reward video: user, orientation, sound and the reward. */
public class GMAdSlotRewardVideo {
    public final String userId;
    public final int orientation;
    public final boolean muted;
    public final int rewardAmount;
    public final String rewardName;

    private GMAdSlotRewardVideo(Builder b) {
        userId = b.userId;
        orientation = b.orientation;
        muted = b.muted;
        rewardAmount = b.rewardAmount;
        rewardName = b.rewardName;
    }

    public static class Builder {
        private String userId = "";
        private int orientation;
        private boolean muted;
        private int rewardAmount;
        private String rewardName = "";

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
