// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2;

/** Told once the mediation config has loaded. */
public interface GMSettingConfigCallback {
    void configLoad();
}
