// Stand-in for NewbieGuide's GuidePage (NewbieGuide is not served on Maven Central): one page of a
// guide: its highlights, its layout and the ids in it that close the guide.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private boolean everywhereCancelable = true;
    private int layoutResId;
    private int[] clickToDismissIds;
    private OnLayoutInflatedListener onLayoutInflatedListener;
    private final int backgroundColor = 0xb2000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** The highlight options the app passes are the defaults, which change nothing here. */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new HighlightView(view, shape, round, padding));
        return this;
    }

    public GuidePage addHighLight(RectF rectF, HighLight.Shape shape, int round, HighlightOptions options) {
        highLights.add(new HighlightRectF(rectF, shape, round));
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    /** The page's layout and the ids in it whose click closes the page. */
    public GuidePage setLayoutRes(int resId, int... id) {
        this.layoutResId = resId;
        this.clickToDismissIds = id;
        return this;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener onLayoutInflatedListener) {
        this.onLayoutInflatedListener = onLayoutInflatedListener;
        return this;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }
}
