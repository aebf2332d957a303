/*
 * Relays like DislikeCallbackAdapter: selection and cancel reach the DislikeListener, while show
 * and refuse events are ignored.
 */
package ad.gomore.template

import app.ad.api.listener.DislikeListener
import com.bytedance.msdk.api.v2.GMDislikeCallback

class DislikeCallbackAdapterB(private val listener: DislikeListener) :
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
