// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview), which is not served. The
// real view blurs what lies behind it; this one covers it with an almost opaque frosted colour, so
// a locked result stays unreadable until the view is hidden.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private static final int OVERLAY_COLOR = 0xF2E8E8EE;

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(OVERLAY_COLOR);
    }
}
