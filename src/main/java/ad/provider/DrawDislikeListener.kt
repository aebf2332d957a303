/*
 * Handles dislike-dialog events for a FeedProvider ad. A chosen reason clears the ad container and
 * is forwarded, like a cancel, to the listener when it is a DislikeListener. Show and refuse
 * events are ignored.
 */
package ad.provider

import app.ad.api.listener.AdListener
import com.bytedance.msdk.api.v2.GMDislikeCallback

class DrawDislikeListener(
    private val owner: FeedProvider,
    private val listener: AdListener,
) : GMDislikeCallback {

    override fun onShow() {
    }

    override fun onSelected(position: Int, value: String?) {
        owner.logger.printer.info("", "用户选择不喜欢原因后，移除广告展示", null)

        // The container is cleared even when the listener is not a DislikeListener.
        listener.getAdContainer()?.get()?.removeAllViews()

        (listener as? app.ad.api.listener.DislikeListener)?.onSelected(position, value)
    }

    override fun onCancel() {
        owner.logger.printer.info("", "dislike 点击了取消", null)
        // 用户取消
        if (listener is app.ad.api.listener.DislikeListener) {
            listener.onCancel()
        }
    }

    override fun onRefuse() {

    }
}
