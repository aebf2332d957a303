/*
 * Applies a foreground color over the range from start to end of the holder's text.
 * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
 */
package app.ui.util

import android.text.Spannable
import android.text.style.ForegroundColorSpan

/**
 * 为 [SpannableHolder] 中文本的指定范围设置前景色。
 */
class SpanColorAction(
    private val spannableHolder: SpannableHolder,
    private val color: Int
) : (Int, Int) -> Unit {

    /**
     * Reads holder.text at call time, so the span applies to whichever SpannableString the holder
     * holds then.
     */
    override fun invoke(start: Int, end: Int) = spannableHolder.text
        .setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

}
