// Shared body of the GroMore stand-in's feed ads (GMNativeAd, GMDrawAd); not part of any vendor API.
package standin.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * One loaded feed ad of the stand-in. An express ad draws itself (render: the placeholder box with
 * a close button that opens the dislike dialog); a self-rendered ad is drawn by the app and made
 * clickable by registerView. Either is shown once its view is attached.
 */
public abstract class FeedAdBase {
    protected final Activity activity;
    protected final String slotId;
    private final boolean express;
    private GMDislikeCallback dislikeCallback;
    private FrameLayout expressView;

    protected FeedAdBase(Activity activity, String slotId, boolean express) {
        this.activity = activity;
        this.slotId = slotId;
        this.express = express;
    }

    /** Told when the ad's view is first on screen. */
    protected abstract void shown();

    /** Told on every click of the ad. */
    protected abstract void clicked();

    /** Told when an express ad has drawn its view. */
    protected abstract void rendered(float width, float height);

    public boolean isExpressAd() {
        return express;
    }

    public boolean hasDislike() {
        return true;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike(activity);
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislikeCallback = callback;
    }

    public String getTitle() {
        return "Stand-in ad";
    }

    public String getDescription() {
        return "Placeholder for slot " + slotId;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getActionText() {
        return "";
    }

    /** 3: landing page. */
    public int getInteractionType() {
        return 3;
    }

    /** 3: large image (neither the image-only mode 16 nor the video modes 5 and 15). */
    public int getAdImageMode() {
        return 3;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return GMAdEcpmInfo.of(slotId);
    }

    /** Draws an express ad: the view is built, then rendered(-1, -2) (full width) is told. */
    public void render() {
        if (!express || activity == null) {
            return;
        }
        expressView = PlaceholderAds.adView(activity, slotId, this::clicked);
        PlaceholderAds.addCornerButton(expressView, "×", () -> {
            GMAdDislike dislike = new GMAdDislike(activity);
            dislike.setDislikeCallback(dislikeCallback);
            dislike.showDislikeDialog();
        });
        showWhenAttached(expressView);
        rendered(-1f, -2f);
    }

    public View getExpressView() {
        return expressView;
    }

    /** Makes the app-drawn ad view clickable and reports it shown once it is attached. */
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, GMViewBinder viewBinder) {
        View.OnClickListener click = v -> clicked();
        for (View v : clickViews) {
            v.setOnClickListener(click);
        }
        for (View v : creativeViews) {
            v.setOnClickListener(click);
        }
        showWhenAttached(container);
    }

    private void showWhenAttached(View view) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
