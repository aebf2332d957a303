// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.slot;

/** Request settings of a splash ad. */
public class GMAdSlotSplash {
    public final boolean muted;
    public final int width;
    public final int height;

    private GMAdSlotSplash(Builder b) {
        muted = b.muted;
        width = b.width;
        height = b.height;
    }

    public static class Builder {
        private boolean muted;
        private int width;
        private int height;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
