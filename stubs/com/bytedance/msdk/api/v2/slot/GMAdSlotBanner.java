// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.slot;

/** Request settings of a banner ad. */
public class GMAdSlotBanner {
    public final int bannerSize;
    public final int width;
    public final int height;

    private GMAdSlotBanner(Builder b) {
        bannerSize = b.bannerSize;
        width = b.width;
        height = b.height;
    }

    public static class Builder {
        private int bannerSize;
        private int width;
        private int height;

        public Builder setBannerSize(int bannerSize) {
            this.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
