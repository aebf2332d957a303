/*
 * Makes a span of text clickable: on tap it logs the same tracking event as the agreement span,
 * then opens the H5Links privacy-policy address through WebLauncher with the host fragment's
 * context.
 */
package app.vip.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.web.WebLauncher
import app.util.callback.H5Links
import app.tracking.event.SaleTracker
import app.vip.purchase.dialog.EntranceConfig

class PrivacySpan constructor(
    private val host: VipCenterFragment,
    private val textColor: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        SaleTracker.trackVipAgreement(EntranceConfig.label)
        WebLauncher.open(host.context, WebLauncher.WebParams(H5Links.privacyPolicy()))
    }

    /**
     * Without a call to super there is no link colour or underline; only textColor on a
     * transparent background is used.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.linkColor = Color.TRANSPARENT
        ds.bgColor = Color.TRANSPARENT
        ds.color = textColor
    }
}
