// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK entry: after init and startUp the config counts as loaded at once, and the config
 * callbacks registered before then are told.
 */
public final class GMMediationAdSdk {
    private static GMAdConfig config;
    private static boolean configLoaded;
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    private GMMediationAdSdk() {
    }

    public static synchronized void init(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    /** Loads the config (instantly) when init has run, then tells the waiting callbacks. */
    public static void startUp() {
        List<GMSettingConfigCallback> waiting;
        synchronized (GMMediationAdSdk.class) {
            if (config == null) {
                return;
            }
            configLoaded = true;
            waiting = new ArrayList<>(callbacks);
        }
        for (GMSettingConfigCallback callback : waiting) {
            callback.configLoad();
        }
    }

    public static synchronized boolean configLoadSuccess() {
        return configLoaded;
    }

    public static synchronized void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static synchronized void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }
}
