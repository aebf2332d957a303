/*
 * Makes a span of text clickable: on tap it logs a sale-tracking event with the current
 * EntranceConfig label, then hands the H5Links user-agreement address to WebLauncher using the
 * host fragment's context.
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

class AgreementSpan constructor(
    private val host: VipCenterFragment,
    private val textColor: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        SaleTracker.trackVipAgreement(EntranceConfig.label)
        WebLauncher.open(host.context, WebLauncher.WebParams(H5Links.userAgreement()))
    }

    /**
     * Skipping super drops ClickableSpan's default link colour and underline, so the text is drawn
     * in textColor on a transparent background.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.linkColor = Color.TRANSPARENT
        ds.bgColor = Color.TRANSPARENT
        ds.color = textColor
    }
}
