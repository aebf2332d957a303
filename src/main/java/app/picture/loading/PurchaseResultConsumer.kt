/*
 * Handles a purchase outcome: on success it toasts, sets the content page to showing and unlocks
 * the result page's save button; on failure it only toasts.
 */
package app.picture.loading

import app.ui.util.showToast
import app.util.function.ValueConsumer
import com.dn.picture.R

class PurchaseResultConsumer(private val page: ResultFragment): ValueConsumer<Boolean> {
    override fun accept(p1: Boolean) {
        if (p1) {
            showToast(page.getString(R.string.vip_purchase_success))
            (page.contentFragment as IResultPage).setShowing(true)
            page.updateLockState(true)
        } else {
            showToast(page.getString(R.string.vip_purchase_failed))
        }
    }
}
