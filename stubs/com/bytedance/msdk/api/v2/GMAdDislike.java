// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain, called members only.
package com.bytedance.msdk.api.v2;

import android.app.Activity;

import standin.ads.PlaceholderAds;

/** The dislike dialog of one ad: a list of reasons; the pick goes to the callback set last. */
public class GMAdDislike {
    private final Activity activity;
    private GMDislikeCallback callback;

    public GMAdDislike(Activity activity) {
        this.activity = activity;
    }

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        PlaceholderAds.showDislikeDialog(activity, new PlaceholderAds.DislikeAnswer() {
            @Override
            public void onShow() {
                if (callback != null) {
                    callback.onShow();
                }
            }

            @Override
            public void onSelected(int position, String value) {
                if (callback != null) {
                    callback.onSelected(position, value);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }
}
