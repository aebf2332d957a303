// Stand-in for the pager2banner library's ScaleInTransformer (com.to.aboomy:pager2banner is not
// served on Maven Central): pages away from the centre shrink a little.
package com.to.aboomy.pager2banner;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.85f;
    private final float minScale;

    public ScaleInTransformer() {
        this(DEFAULT_MIN_SCALE);
    }

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setElevation(-Math.abs(position));
        float scale = Math.max(minScale, 1 - Math.abs(position) * (1 - minScale));
        page.setPivotY(page.getHeight() / 2f);
        page.setPivotX(position < 0 ? page.getWidth() : (position > 0 ? 0 : page.getWidth() / 2f));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
