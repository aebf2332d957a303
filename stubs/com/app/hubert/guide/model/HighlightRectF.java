// Stand-in for NewbieGuide's HighlightRectF (NewbieGuide is not served on Maven Central): a
// highlight given as a fixed rectangle.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighlightRectF implements HighLight {
    private final RectF rectF;
    private final Shape shape;
    private final int round;

    public HighlightRectF(RectF rectF, Shape shape, int round) {
        this.rectF = rectF;
        this.shape = shape;
        this.round = round;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    @Override
    public RectF getRectF(View target) {
        return rectF;
    }

    @Override
    public float getRadius() {
        return Math.min(rectF.width(), rectF.height()) / 2;
    }

    @Override
    public int getRound() {
        return round;
    }
}
