/*
 * Text item of type 1001 that measures and draws TextData.text with settings read from config.text
 * on each call. measure sizes textPaint from textSize and typeface and stores the text width plus
 * a height that depends on alignTop; a track then uses these to center the item. draw sends the
 * same paint through an optional outline pass and then a fill pass, both at offsetX and a baseline
 * derived from top.
 */
package app.draw.item.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import app.danmaku.control.DanmakuConfig;
import app.draw.item.ViewItem;

import kotlin.jvm.internal.Intrinsics;

public class TextItem extends ViewItem<TextData> {
    /**
     * Shared by measure and both draw passes, so each pass sets style, color, typeface, size and
     * stroke width again before drawing.
     */
    public final Paint textPaint = new Paint(5);
    public final Paint outlinePaint = new Paint(5);

    @Override
    public void bindData(TextData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Puts back the anti-aliasing and dithering flags that reset clears.
        this.textPaint.setFlags(5);
        this.outlinePaint.setFlags(5);
    }

    @Override
    public void draw(Canvas canvas, DanmakuConfig config) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(config, "config");

        Paint paint = this.textPaint;
        TextData textData = this.data;
        // Nothing is drawn when no data is bound or its text is null.
        if (textData != null) {
            String string = textData.text;
            if (string != null) {
                String text = string;
                Number n = config.text.strokeWidth;
                // A stroke width of 0 or less becomes null; e.g. 2.5 draws a 2.5 pixel outline in
                // config.stroke.strokeColor.
                Number number = n.floatValue() > 0 ? n : null;
                // Outline pass, only when a positive stroke width is configured
                if (number != null) {
                    float f = number.floatValue();

                    paint.setStyle(Paint.Style.STROKE);
                    TextData textData2 = this.data;
                    paint.setColor(config.stroke.strokeColor);
                    textData2 = this.data;
                    paint.setTypeface(config.text.typeface);
                    textData2 = this.data;
                    paint.setTextSize(config.text.textSize);

                    paint.setStrokeWidth(f);
                    TextData textData4 = this.data;
                    // Same baseline as the fill pass: the font's top line (alignTop) or its ascent
                    // line sits at this.top, e.g. top 100 with metrics top -30 gives y 130.
                    float y = this.top - (config.text.alignTop ? paint.getFontMetrics().top : paint.getFontMetrics().ascent);
                    canvas.drawText(text, this.offsetX, y, paint);
                }

                // The fill pass runs after the outline so the text color is painted over the
                // stroke; the stroke width returns to 0 for it.
                paint.setStyle(Paint.Style.FILL);
                TextData textData2 = this.data;
                paint.setColor(config.text.textColor);
                textData2 = this.data;
                paint.setTypeface(config.text.typeface);
                textData2 = this.data;
                paint.setTextSize(config.text.textSize);
                paint.setStrokeWidth(0);
                TextData textData4 = this.data;
                boolean alignTop = config.text.alignTop;
                float y = this.top - (alignTop ? paint.getFontMetrics().top : paint.getFontMetrics().ascent);
                canvas.drawText(text, this.offsetX, y, paint);
            }
        }
    }

    @Override
    public void measure(DanmakuConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");

        TextData textData = this.data;
        String string = textData != null ? textData.text : null;
        // TextUtils.isEmpty treats both null and "" as nothing to measure, giving the item zero
        // width and height.
        boolean hasText = !TextUtils.isEmpty(string);
        if (!hasText) {
            this.textWidth = 0;
            this.height = 0;
            return;
        }
        Paint paint = this.textPaint;
        TextData textData2 = this.data;
        // Size and typeface must be applied before measureText and the font metrics, otherwise the
        // paint's previous settings would be measured.
        paint.setTextSize(config.text.textSize);
        paint.setTypeface(config.text.typeface);
        TextData textData3 = this.data;
        this.textWidth = this.textPaint.measureText(textData3 != null ? textData3.text : null);
        this.height = measureTextHeight(config.text.alignTop, this.textPaint);
    }


    /**
     * Both paints go back to defaults, including their flags, which bindData sets again.
     */
    @Override
    public void reset() {
        super.reset();
        this.textPaint.reset();
        this.outlinePaint.reset();
    }


    /**
     * Height runs from the font's top line (alignTop) or its ascent down to its bottom; e.g. top
     * -30, ascent -25 and bottom 8 give 38 or 33.
     */
    public final float measureTextHeight(boolean alignTop, Paint paint) {
        return (alignTop ? paint.getFontMetrics().bottom - paint.getFontMetrics().top : paint.getFontMetrics().bottom - paint.getFontMetrics().ascent);
    }

    @Override
    public int getType() {
        return 1001;
    }
}
