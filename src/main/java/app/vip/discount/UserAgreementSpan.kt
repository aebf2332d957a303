/*
 * A clickable span that opens the user agreement page through WebLauncher, using the subscribe
 * view's context. It draws its text in the colour passed in.
 */
package app.vip.discount

import com.dn.picture.ui.vip.widget.VipSubscribeView
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.web.WebLauncher
import app.util.callback.H5Links

class UserAgreementSpan(
    private val subscribeView: VipSubscribeView,
    private val textColor: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        WebLauncher.open(
            subscribeView.context, WebLauncher.WebParams(H5Links.userAgreement())
        )
    }

    /**
     * Without a call to super, no underline or link tint is applied. Only textColor is shown, and
     * the background stays transparent.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.linkColor = Color.TRANSPARENT
        ds.bgColor = Color.TRANSPARENT
        ds.color = textColor
    }

}
