/*
 * Receives video playback callbacks for a DrawAdProvider's template ads and only logs each event
 * through that provider's logger, forwarding and reporting nothing.
 */
package ad.provider

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener

class VideoListener(val provider: DrawAdProvider) : GMVideoListener {
    override fun onVideoStart() {
        provider.logger.printer.print("", "模板广告视频开始播放", null)
    }

    override fun onVideoPause() {
        provider.logger.printer.print("", "模板广告视频暂停", null)
    }

    override fun onVideoResume() {
        provider.logger.printer.print("", "模板广告视频继续播放", null)
    }

    override fun onVideoCompleted() {
        provider.logger.printer.print("", "模板播放完成", null)
    }

    /**
     * Only a fixed text is logged; the error's code and message are not.
     */
    override fun onVideoError(adError: AdError) {
        provider.logger.printer.print("", "模板广告视频播放出错", null)
    }

    /**
     * Position and duration are not included in the logged text.
     */
    override fun onProgressUpdate(current: Long, duration: Long) {
        provider.logger.printer.print("", "模板广告视频播放进度", null)
    }
}
