/*
 * Zero-argument Kotlin function object that builds a new Paint with flags 5, which is
 * anti-aliasing (1) plus dithering (4), for lazy paint creation.
 */
package app.draw.item;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintFactory extends Lambda implements Function0 {
    public static final PaintFactory INSTANCE = new PaintFactory();

    public PaintFactory() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        return new Paint(5);
    }
}
