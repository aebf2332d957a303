// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api;

/** The network, its slot (rit) id and the price of the ad that is shown. */
public class GMAdEcpmInfo {
    private final String adNetworkPlatformName;
    private final String adNetworkRitId;
    private final String preEcpm;

    public GMAdEcpmInfo(String adNetworkPlatformName, String adNetworkRitId, String preEcpm) {
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.adNetworkRitId = adNetworkRitId;
        this.preEcpm = preEcpm;
    }

    /** The stand-in's ecpm info for an ad of {@code slotId}. */
    public static GMAdEcpmInfo of(String slotId) {
        return new GMAdEcpmInfo("standin", slotId, "0");
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
