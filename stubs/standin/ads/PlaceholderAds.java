// Shared pieces of the plain ad SDK stand-ins (GroMore com.bytedance.msdk, Pangle
// com.bytedance.sdk.openadsdk): the placeholder ad view, the main-thread poster and the dislike
// dialog. Not part of any vendor API.
package standin.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Helpers of the ad stand-ins: every ad is a plain grey box reading "Ad" with the slot id, shown
 * at once; a slot id that is empty fails.
 */
public final class PlaceholderAds {
    /** Error code of a request whose slot id is empty. */
    public static final int ERROR_EMPTY_SLOT = 40001;
    public static final String ERROR_EMPTY_SLOT_MSG = "empty slot id";
    /** Milliseconds a splash ad counts down before it closes itself. */
    public static final long SPLASH_MILLIS = 3000L;
    /** The reasons the dislike dialog offers. */
    public static final String[] DISLIKE_REASONS = {"不感兴趣", "内容质量差", "重复出现"};

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAds() {
    }

    public static boolean isEmpty(String slotId) {
        return slotId == null || slotId.trim().isEmpty();
    }

    /** Runs {@code r} on the main thread after the current message. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        MAIN.postDelayed(r, millis);
    }

    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    /** The placeholder ad view: a grey box reading "Ad" and the slot id; a click runs onClick. */
    public static FrameLayout adView(Context context, String slotId, Runnable onClick) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.LTGRAY);
        box.setContentDescription("ad:" + slotId);
        TextView label = new TextView(context);
        label.setText("Ad · " + slotId);
        label.setGravity(Gravity.CENTER);
        label.setMinHeight(120);
        box.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (onClick != null) {
            box.setOnClickListener(v -> onClick.run());
        }
        return box;
    }

    /** Adds a corner button (skip or close) to {@code box} that runs {@code action}. */
    public static TextView addCornerButton(FrameLayout box, String text, Runnable action) {
        TextView button = new TextView(box.getContext());
        button.setText(text);
        button.setContentDescription(text);
        button.setPadding(16, 8, 16, 8);
        button.setOnClickListener(v -> action.run());
        box.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return button;
    }

    /** Puts {@code view} alone into {@code container}, full width. */
    public static void showIn(ViewGroup container, View view) {
        if (container == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Answers of the dislike dialog. */
    public interface DislikeAnswer {
        void onShow();

        void onSelected(int position, String value);

        void onCancel();
    }

    /** Shows the reasons in a list dialog; a pick or a cancel is passed to {@code answer}. */
    public static void showDislikeDialog(Context context, DislikeAnswer answer) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("不喜欢此广告")
                .setItems(DISLIKE_REASONS, (d, which) -> {
                    if (answer != null) {
                        answer.onSelected(which, DISLIKE_REASONS[which]);
                    }
                })
                .setOnCancelListener(d -> {
                    if (answer != null) {
                        answer.onCancel();
                    }
                })
                .create();
        dialog.show();
        if (answer != null) {
            answer.onShow();
        }
    }
}
