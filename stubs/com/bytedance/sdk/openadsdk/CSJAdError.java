// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): plain, called members only.
package com.bytedance.sdk.openadsdk;

/** Why a splash ad failed. */
public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
