/*
 * Clickable span that opens the user agreement page through openProtocolPage(0) and draws its text
 * in the theme color.
 */
package app.privacy

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.binfencamera.android.R

/**
 * 主题色可点击文字，点击后打开协议页面 0
 */
class PrivacyPolicySpan(private val dialog: PrivacyDialogFragment, private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        dialog.openProtocolPage(0)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super isn't called, so ClickableSpan's default underline and link color aren't applied;
        // only the theme color is set.
        ds.color = ContextCompat.getColor(context, R.color.color_theme)
    }
}
