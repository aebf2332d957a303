package app.ui.util

import android.text.SpannableString

/**
 * 持有 [android.text.SpannableString] 的容器，由 [SpanColorAction] 设置跨度。
 */
class SpannableHolder {
    /**
     * Starts empty, so any span range past 0 fails until the text is replaced.
     */
    var text: SpannableString = SpannableString("")
}
