// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2;

/** The app's mediation settings. */
public class GMAdConfig {
    private final String appId;
    private final String appName;
    private final boolean debug;

    private GMAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.debug = builder.debug;
    }

    public static class Builder {
        private String appId = "";
        private String appName = "";
        private boolean debug;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
