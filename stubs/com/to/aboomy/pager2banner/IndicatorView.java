// Stand-in for the pager2banner library's IndicatorView (com.to.aboomy:pager2banner is not served
// on Maven Central): a row of dots, the selected one in its own colour.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Sizes itself to fit pagerCount dots (radius and centre gap in dp times density), sits
 * bottom-centred 10 dp up unless given other params, and hides itself below two pages; a new count
 * resets the selection to 0. Unlike the library's IndicatorView, it draws only plain circles and
 * has no other indicator styles.
 */
public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int pagerCount;
    private int selectedPage;
    private int indicatorColor = Color.GRAY;
    private int indicatorSelectorColor = Color.WHITE;
    private float indicatorRadius = 3.5f;
    private float indicatorSpacing = 10f;
    private RelativeLayout.LayoutParams params;

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        this.pagerCount = pagerCount;
        selectedPage = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (10 * density);
        }
        return params;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

    @Override
    public void onPageSelected(int position) {
        selectedPage = position;
        invalidate();
    }

    public int getSelectedPage() {
        return selectedPage;
    }

    public IndicatorView setIndicatorColor(int color) {
        indicatorColor = color;
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        indicatorSelectorColor = color;
        return this;
    }

    /** Radius in dp. */
    public IndicatorView setIndicatorRadius(float radiusDp) {
        indicatorRadius = radiusDp;
        return this;
    }

    /** Gap between dot centres in dp. */
    public IndicatorView setIndicatorSpacing(float spacingDp) {
        indicatorSpacing = spacingDp;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = indicatorRadius * density;
        int width = (int) (pagerCount <= 0 ? 0 : (pagerCount - 1) * indicatorSpacing * density + 2 * r);
        setMeasuredDimension(width, (int) (2 * r));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = indicatorRadius * density;
        for (int i = 0; i < pagerCount; i++) {
            paint.setColor(i == selectedPage ? indicatorSelectorColor : indicatorColor);
            canvas.drawCircle(r + i * indicatorSpacing * density, r, r, paint);
        }
    }
}
