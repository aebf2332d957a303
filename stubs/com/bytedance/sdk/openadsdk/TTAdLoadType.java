// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): plain, called members only.
package com.bytedance.sdk.openadsdk;

/** Whether a request loads for showing now or preloads. */
public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
