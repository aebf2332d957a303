// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

/** Pangle as the fallback network of a splash request. */
public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String slotId) {
        super(appId, slotId);
    }
}
