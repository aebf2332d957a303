// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): plain, called members only.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.ads.PlaceholderAds;

/**
 * A rendered splash ad: shown into the given container as the placeholder box with a skip
 * button; shown on the next main-thread turn. Close types: 1 skip, 2 count down over.
 */
public class CSJSplashAd {
    private final Context context;
    private final String codeId;
    private SplashAdListener listener;
    private TTAppDownloadListener downloadListener;
    private boolean closed;

    public CSJSplashAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    /** Events of a shown splash ad. */
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** 3: landing page (4 would be an app download). */
    public int getInteractionType() {
        return 3;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (container == null) {
            return;
        }
        Runnable countDownOver = () -> close(2);
        FrameLayout view = PlaceholderAds.adView(context, codeId, () -> {
            if (listener != null && !closed) {
                listener.onSplashAdClick(this);
            }
        });
        PlaceholderAds.addCornerButton(view, "跳过", () -> {
            PlaceholderAds.cancel(countDownOver);
            close(1);
        });
        PlaceholderAds.showIn(container, view);
        PlaceholderAds.post(() -> {
            if (listener != null && !closed) {
                listener.onSplashAdShow(this);
            }
        });
        PlaceholderAds.postDelayed(countDownOver, PlaceholderAds.SPLASH_MILLIS);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
