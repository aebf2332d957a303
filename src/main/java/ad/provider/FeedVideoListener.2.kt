package ad.provider

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener

/**
 * Attached only to non-express native ads by FeedProvider. Every callback only logs through the
 * provider's logger and never reaches the ad listener.
 */
class FeedVideoListener(val provider: FeedProvider): GMVideoListener {

    override fun onVideoStart() {
        provider.logger.writer.info("", "模板广告视频开始播放", null)
    }

    override fun onProgressUpdate(current: Long, duration: Long) {
        provider.logger.writer.info("", "模板广告视频播放进度", null)
    }

    override fun onVideoResume() {
        provider.logger.writer.info("", "模板广告视频继续播放", null)
    }

    override fun onVideoPause() {
        provider.logger.writer.info("", "模板广告视频暂停", null)
    }

    override fun onVideoCompleted() {
        provider.logger.writer.info("", "模板播放完成", null)
    }

    override fun onVideoError(adError: AdError) {
        provider.logger.writer.info("", "模板广告视频播放出错", null)
    }

}
