// Stand-in for NewbieGuide's HighLight (NewbieGuide is not served on Maven Central): an area the
// guide leaves uncovered.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    Shape getShape();

    /** The area in the coordinates of the guide's overlay (the root view). */
    RectF getRectF(View target);

    float getRadius();

    int getRound();
}
