/*
 * Gives the ad service the pay dialog's flFeedContain container, wrapped in a SoftReference, so
 * the feed ad is placed there; failures go to the default handler.
 */
package app.pay.result

import android.view.ViewGroup
import app.ad.api.listener.DislikeListener
import java.lang.ref.SoftReference

class PayAdListener(val dialog: PayResultDialog) : DislikeListener {
    override fun getAdContainer(): SoftReference<ViewGroup> {
        return SoftReference(dialog.mBinding.flFeedContain)
    }

    override fun onFail(code: Int, message: String) {
        super.onFail(code, message)
    }
}
