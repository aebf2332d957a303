/*
 * Clickable span for the auto-renewal agreement text: a tap records an agreement event for the
 * current entrance and opens the agreement URL through WebLauncher.
 */
package app.pay.result

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.tracking.event.SaleTracker
import app.util.callback.H5Links
import app.vip.purchase.dialog.EntranceConfig
import app.web.WebLauncher

internal class AutoRenewAgreementSpan(private val dialog: PayResultDialog, val color: Int) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        SaleTracker.trackVipAgreement(EntranceConfig.label)
        WebLauncher.open(dialog.context, WebLauncher.WebParams(H5Links.autoRenewAgreementUrl()))
    }

    /**
     * Not calling super drops the default underline; link and background colours are zeroed so
     * only the given color is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.linkColor = 0
        ds.bgColor = 0
        ds.color = color
    }
}
