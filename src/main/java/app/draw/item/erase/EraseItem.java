/*
 * Item of type 1003 whose measure and bindData only check their arguments. Its draw attaches a
 * DST_OUT transfer mode to its own paint and detaches it again, and it leaves the shared layout
 * fields such as textWidth and height as they are.
 */
package app.draw.item.erase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.danmaku.control.DanmakuConfig;
import app.draw.item.ViewItem;

import kotlin.jvm.internal.Intrinsics;

public final class EraseItem extends ViewItem<EraseData> {
    @Override
    public int getType() {
        return 1003;
    }

    /**
     * Separate paint with the anti-aliasing and dithering flags; the xfermode is attached to it
     * only for the span of draw.
     */
    public final Paint paint3 = new Paint(5);
    public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    @Override
    public void measure(DanmakuConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
    }

    @Override
    public void bindData(EraseData data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void draw(Canvas canvas, DanmakuConfig config) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(config, "config");

        this.paint3.setXfermode(this.xfermode);
        EraseData eraseData = this.data;

        this.paint3.setXfermode(null);
    }
}
