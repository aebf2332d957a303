/*
 * Logs video playback events of a FeedProvider template ad through that provider's logger. No
 * state is kept and nothing is forwarded.
 */
package ad.provider

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener

class FeedVideoListener(
    private val provider: FeedProvider
) : GMVideoListener {
    override fun onVideoStart() {
        provider.logger.printer.info("", "模板广告视频开始播放", null)
    }

    override fun onVideoPause() {
        provider.logger.printer.info("", "模板广告视频暂停", null)
    }

    override fun onVideoResume() {
        provider.logger.printer.info("", "模板广告视频继续播放", null)
    }

    /**
     * Logs on every progress callback without the current or duration values.
     */
    override fun onProgressUpdate(current: Long, duration: Long) {
        provider.logger.printer.info("", "模板广告视频播放进度", null)
    }

    override fun onVideoCompleted() {
        provider.logger.printer.info("", "模板播放完成", null)

    }

    override fun onVideoError(adError: AdError) {
        provider.logger.printer.info("", "模板广告视频播放出错", null)
    }

}
