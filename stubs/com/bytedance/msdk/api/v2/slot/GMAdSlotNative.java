// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.slot;

/** Request settings of Native ads: image size and how many ads. */
public class GMAdSlotNative {
    public final int width;
    public final int height;
    public final int adCount;

    private GMAdSlotNative(Builder b) {
        width = b.width;
        height = b.height;
        adCount = b.adCount;
    }

    public static class Builder {
        private int width;
        private int height;
        private int adCount = 1;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
