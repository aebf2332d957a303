/*
 * Handles dislike dialog events for a draw ad: choosing a reason empties the listener's container,
 * and choices and cancels reach the listener only when it is a DislikeListener.
 */
package ad.provider

import app.ad.api.listener.AdListener
import app.ad.api.listener.DislikeListener
import com.bytedance.msdk.api.v2.GMDislikeCallback

/**
 * 监听dislike选择事件，选择原因后移除广告展示
 */
class DrawDislikeCallback(
    val provider: DrawAdProvider,
    val listener: AdListener,
) : GMDislikeCallback {
    /**
     * Showing and refusing the dialog are ignored.
     */
    override fun onShow() {

    }

    override fun onSelected(position: Int, value: String?) {
        provider.logger.printer.print("", "用户选择不喜欢原因后，移除广告展示", null)
        listener.getAdContainer()?.get()?.removeAllViews()
        if (listener is DislikeListener) {
            listener.onSelected(position, value)
        }
    }

    override fun onCancel() {
        provider.logger.printer.print("", "dislike 点击了取消", null)
        if (listener is DislikeListener) {
            listener.onCancel()
        }
    }

    override fun onRefuse() {

    }
}
