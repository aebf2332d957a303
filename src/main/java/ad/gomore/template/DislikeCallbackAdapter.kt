/*
 * Passes the SDK's dislike selection and cancel on to a DislikeListener; the dialog's show and
 * refuse events are dropped.
 */
package ad.gomore.template

import app.ad.api.listener.DislikeListener
import com.bytedance.msdk.api.v2.GMDislikeCallback

class DislikeCallbackAdapter(private val listener: DislikeListener) :
    GMDislikeCallback {
    override fun onShow() {}
    override fun onSelected(position: Int, value: String?) {
        listener.onSelected(position, value)
    }

    override fun onRefuse() {}
    override fun onCancel() {
        listener.onCancel()
    }
}
