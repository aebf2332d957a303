// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): plain, called members only.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** The SDK entry: init succeeds at once when an app id is given, and fails without one. */
public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Outcome of {@link #init}. */
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        if (adConfig == null || adConfig.getAppId() == null || adConfig.getAppId().trim().isEmpty()) {
            if (callback != null) {
                callback.fail(4000, "empty app id");
            }
            return;
        }
        config = adConfig;
        if (callback != null) {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
