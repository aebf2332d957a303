// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

/** The SDK's debug log. */
public final class Logger {
    private Logger() {
    }

    public static void d(String msg) {
        Log.d("TTMediationSDK", msg);
    }
}
