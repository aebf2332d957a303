// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2.ad.nativeAd;

/** Which view ids of the app's ad layout hold which part of a self-rendered ad. */
public class GMViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int sourceId;
    public final int descriptionTextId;
    public final int mediaViewId;
    public final int mainImageId;
    public final int logoLayoutId;
    public final int callToActionId;
    public final int iconImageId;

    private GMViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        sourceId = b.sourceId;
        descriptionTextId = b.descriptionTextId;
        mediaViewId = b.mediaViewId;
        mainImageId = b.mainImageId;
        logoLayoutId = b.logoLayoutId;
        callToActionId = b.callToActionId;
        iconImageId = b.iconImageId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int sourceId;
        private int descriptionTextId;
        private int mediaViewId;
        private int mainImageId;
        private int logoLayoutId;
        private int callToActionId;
        private int iconImageId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder sourceId(int id) {
            sourceId = id;
            return this;
        }

        public Builder descriptionTextId(int id) {
            descriptionTextId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            mediaViewId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            logoLayoutId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public GMViewBinder build() {
            return new GMViewBinder(this);
        }
    }
}
