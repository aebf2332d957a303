// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2;

/** Answers of the dislike dialog. */
public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
