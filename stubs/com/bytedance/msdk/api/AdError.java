// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api;

/** Why an ad failed: a code and a message. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
