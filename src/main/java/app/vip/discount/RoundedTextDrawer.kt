/*
 * Draws a danmaku text item as a translucent rounded pill behind its text. measure lets TextItem
 * size the text first, then grows the height by two margins and the width by two paddings. draw
 * fills that enlarged box and insets the text by one padding and one margin. A single paint serves
 * for both the background and the text, so draw resets its fill settings each time.
 */
package app.vip.discount

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import app.danmaku.control.DanmakuConfig
import app.draw.item.text.TextData
import app.draw.item.text.TextItem
import app.service2.modular.base.ModularBase

class RoundedTextDrawer : TextItem() {

    /**
     * These values are 6 dp and 16 dp rounded to whole pixels. At density 2.0 they give 12 px and
     * 32 px.
     */
    private val marginSize = (6 * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
    private val paddingSize = (16 * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
    private val backgroundColor = Color.parseColor("#3DFFFFFF")

    private val paint4 = Paint().apply {
        color = backgroundColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun draw(canvas: Canvas, config: DanmakuConfig) {
        val rectF = RectF(offsetX, top, offsetX + textWidth, top + height)
        paint4.apply {
            color = backgroundColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        val rounded = (20 * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
        canvas.drawRoundRect(rectF, rounded.toFloat(), rounded.toFloat(), paint4)

        canvas.save()

        paint4.apply {
            color = config.text.textColor
            typeface = config.text.typeface
            textSize = config.text.textSize
            strokeWidth = 0f
        }
        // The baseline sits one margin below top, lifted by the font's top or ascent. For example,
        // top 0, ascent -30 and margin 12 give 42.
        val baseLineY =
            top - (if (config.text.alignTop) paint4.fontMetrics.top else paint4.fontMetrics.ascent) + marginSize
        canvas.drawText((this.data as TextData?)?.text ?: "", offsetX + paddingSize, baseLineY, paint4)
        canvas.restore()
    }

    override fun measure(config: DanmakuConfig) {
        super.measure(config)
        height += marginSize * 2
        textWidth += paddingSize * 2
    }

    override fun reset() {
        super.reset()
        paint4.reset()
    }

    override fun getType(): Int = 3000
}
