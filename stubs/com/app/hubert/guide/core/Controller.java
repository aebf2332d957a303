// Stand-in for NewbieGuide's Controller (NewbieGuide is not served on Maven Central): lays a
// guide's pages, one after another, over the activity's content; remembers per label that the
// guide was shown.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private final SharedPreferences prefs;
    private FrameLayout overlay;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        // Any earlier show of this label blocks the guide for good; the real library compares the
        // stored count with a settable show count and can be told to always show, which this stub
        // cannot.
        if (prefs.getInt(builder.label, 0) > 0) {
            return;
        }
        if (builder.guidePages.isEmpty()) {
            return;
        }
        showPage(0);
    }

    /** Shows page [position], replacing the page on screen. */
    public void showPage(int position) {
        if (position < 0 || position >= builder.guidePages.size()) {
            return;
        }
        removeOverlay();
        current = position;
        Activity activity = builder.activity;
        ViewGroup content = activity.findViewById(android.R.id.content);
        GuidePage page = builder.guidePages.get(position);
        overlay = new GuideLayout(activity, page);
        overlay.setClickable(true);
        if (page.getLayoutResId() != 0) {
            View view = LayoutInflater.from(activity).inflate(page.getLayoutResId(), overlay, false);
            overlay.addView(view);
            int[] ids = page.getClickToDismissIds();
            if (ids != null) {
                for (int id : ids) {
                    View target = view.findViewById(id);
                    if (target != null) {
                        target.setOnClickListener(v -> showNextOrRemove());
                    }
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
        if (page.isEverywhereCancelable()) {
            overlay.setOnClickListener(v -> showNextOrRemove());
        }
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The count goes up once for each page shown, so a guide with three pages stores 3 after
        // one pass; the real library adds one for each call to show().
        prefs.edit().putInt(builder.label, prefs.getInt(builder.label, 0) + 1).apply();
    }

    private void showNextOrRemove() {
        if (current + 1 < builder.guidePages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    /** Takes the guide off the screen. */
    public void remove() {
        removeOverlay();
        current = -1;
    }

    private void removeOverlay() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    /** The dimmed layer with the page's highlights cut out. */
    @SuppressLint("ViewConstructor")
    private static final class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(page.getBackgroundColor());
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                switch (highLight.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(rect.centerX(), rect.centerY(), highLight.getRadius(), clear);
                        break;
                    case OVAL:
                        canvas.drawOval(rect, clear);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clear);
                        break;
                    default:
                        canvas.drawRect(rect, clear);
                        break;
                }
            }
        }
    }
}
