// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): plain, called members only.
package com.bytedance.sdk.openadsdk;

/** The app's Pangle settings. */
public class TTAdConfig {
    private final String appId;
    private final boolean debug;

    private TTAdConfig(Builder b) {
        this.appId = b.appId;
        this.debug = b.debug;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId = "";
        private boolean debug;
        private boolean useTextureView;
        private boolean allowShowNotify;
        private int[] directDownloadNetworkType = new int[0];
        private boolean supportMultiProcess;
        private String[] needClearTaskReset = new String[0];

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            this.directDownloadNetworkType = types;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            this.needClearTaskReset = activities;
            return this;
        }

        /**
         * In this stub build() keeps only the app id and the debug flag, and the other builder
         * settings have no effect; the Pangle SDK's own config passes them on to the SDK.
         */
        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
