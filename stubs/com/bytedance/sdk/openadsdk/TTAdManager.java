// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): plain, called members only.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Makes the ad loaders. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
