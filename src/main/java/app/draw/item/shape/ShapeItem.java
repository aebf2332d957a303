/*
 * Item of type 1002 with its own paint and bounds rectangle. bindData restores the paint flags to
 * anti-aliasing plus dithering, and measure sets textWidth and height to zero on every path, so a
 * track centers it at exactly half the track width. draw reads the bound data only.
 */
package app.draw.item.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.danmaku.control.DanmakuConfig;
import app.draw.item.ViewItem;

import kotlin.jvm.internal.Intrinsics;

public class ShapeItem extends ViewItem<ShapeData> {
    public final Paint paint2 = new Paint(5);
    public final RectF bounds = new RectF();

    @Override
    public void bindData(ShapeData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        paint2.setFlags(5);
    }

    @Override
    public void measure(DanmakuConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        ShapeData shapeData = this.data;
        if (0 > 0) {
            if (0 > 0) {
                this.textWidth = 0;
                this.height = 0;
                return;
            }
        }
        this.textWidth = 0;
        this.height = 0;
    }


    @Override
    public void draw(Canvas canvas, DanmakuConfig config) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(config, "config");
        ShapeData shapeData = this.data;
    }

    /**
     * Besides the base fields, the paint goes back to defaults and bounds to an empty rectangle,
     * so a pooled instance keeps no state from its last use.
     */
    @Override
    public void reset() {
        super.reset();
        this.paint2.reset();
        bounds.set(0, 0, 0, 0);
    }

    @Override
    public int getType() {
        return 1002;
    }
}
