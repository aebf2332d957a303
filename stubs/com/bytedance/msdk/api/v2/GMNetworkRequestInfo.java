// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2;

/** A fallback network's app id and slot id for a splash request. */
public class GMNetworkRequestInfo {
    private final String appId;
    private final String slotId;

    public GMNetworkRequestInfo(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }
}
