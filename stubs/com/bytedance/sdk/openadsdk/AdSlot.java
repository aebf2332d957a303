// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): plain, called members only.
package com.bytedance.sdk.openadsdk;

/** One ad request: slot (code) id, sizes and the reward. */
public class AdSlot {
    private final Builder b;

    private AdSlot(Builder b) {
        this.b = b;
    }

    public String getCodeId() {
        return b.codeId;
    }

    public int getRewardAmount() {
        return b.rewardAmount;
    }

    public String getRewardName() {
        return b.rewardName;
    }

    public static class Builder {
        private String codeId = "";
        private TTAdLoadType loadType = TTAdLoadType.UNKNOWN;
        private int rewardAmount;
        private String rewardName = "";
        private float expressWidth;
        private float expressHeight;
        private int imageWidth;
        private int imageHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            this.loadType = loadType;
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

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        /**
         * In this stub only the code id and the reward can be read back, and the load type and
         * accepted sizes are stored but never exposed, unlike the SDK's AdSlot, which has getters
         * for the sizes.
         */
        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
