/*
 * Loads a rewarded video through the mediation SDK and shows it as soon as it is cached and ready.
 * load defers to a ConfigLoadCallbackD until the mediation config has loaded, and loadAd builds
 * the slot from the user and reward entries in extra. Once the ad is cached, a RewardAdListener is
 * attached as both the reward listener and the play-again listener. It converts SDK events into
 * AdListener calls and click or impression reports, using the eCPM info captured when it was
 * created.
 */
package ad.provider

import android.app.Activity
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.listener.VideoAdListener
import app.ad.api.loader.AdLoader
import app.ad.api.report.AdReporter
import app.service2.log.LogFactory
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.GMAdEcpmInfo
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import java.lang.ref.SoftReference

class RewardVideoProvider: AdLoader {

    val logger = LogFactory.create("RewardVideoProvider")

    override fun load(
        contextRef: SoftReference<Activity>,
        adInfo: AdInfo,
        extra: HashMap<String, Any>,
        listener: AdListener
    ) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(contextRef, adInfo, extra, listener)
        } else {
            // Until the mediation config has loaded, the request is handed to
            // ConfigLoadCallbackD with the same arguments.
            GMMediationAdSdk.registerConfigCallback(ConfigLoadCallbackD(this, contextRef, adInfo, extra, listener))
        }
    }

    fun loadAd(
        contextRef: SoftReference<Activity>,
        adInfo: AdInfo,
        extra: HashMap<String, Any>,
        listener: AdListener
    ) {
        //创建激励视频广告及请求参数AdSlot
        val rewardVideoAd = GMRewardAd(contextRef.get(), adInfo.slotId)
        val adSlot = GMAdSlotRewardVideo.Builder()
            //透传用户信息
            .setUserID(extra["userId"] as? String ?: "")
            .setOrientation(1)
            //是否需要静音
            .setMuted(false)
            //激励奖励信息
            .setRewardAmount(extra["rewardCount"] as? Int ?: 0)
            .setRewardName(extra["rewardContent"] as? String ?: "")
            .build()
        //加载广告
        rewardVideoAd.loadAd(adSlot, object : GMRewardedAdLoadCallback {
            // This only logs. Showing waits for onRewardVideoCached, because the ad is shown from
            // that callback.
            override fun onRewardVideoAdLoad() {
                logger.debug(
                    "rewardVideoAd loaded, " + rewardVideoAd.isReady
                )
            }

            override fun onRewardVideoCached() {
                logger.debug(
                    "onRewardVideoCached, " + rewardVideoAd.isReady
                )
                // If the ad is not ready at this point, nothing follows: no listener call and no
                // report.
                if (rewardVideoAd.isReady) {
                    // showEcpm is read before showRewardAd, so every click and impression report
                    // from this listener uses that snapshot. A null snapshot gives null report
                    // fields.
                    val adListener = RewardAdListener(listener, adInfo, rewardVideoAd.showEcpm)
                    rewardVideoAd.setRewardAdListener(adListener)
                    // The same instance is used for replays, so events from a second play reach
                    // the caller and the reports too.
                    rewardVideoAd.setRewardPlayAgainListener(adListener)
                    rewardVideoAd.showRewardAd(contextRef.get())
                    val showEcpm = rewardVideoAd.showEcpm
                    AdReporter.reportSourceRequest(adInfo, showEcpm?.adNetworkPlatformName, true)
                }
            }

            override fun onRewardVideoLoadFail(adError: AdError) {
                logger.debug(
                    "onRewardVideoLoadFail, code:" + adError.code + ", msg:" + adError.message
                )
                listener.onFail(adError.code, adError.message)
                AdReporter.reportSourceRequest(adInfo, success = false, errorCode = adError.code.toString(), errorMsg = adError.message)
            }
        })
    }

    /**
     * This is an inner class so that it can use the outer provider's logger.
     */
    inner class RewardAdListener(
        private val listener: AdListener, private val adInfo: AdInfo,
        private val ecpmInfo: GMAdEcpmInfo?
    ) : GMRewardedAdListener {

        override fun onRewardVerify(rewardItem: RewardItem) {
            logger.debug(
                "onRewardVerify, rewardVerify:" + rewardItem.rewardVerify() +
                    ", rewardName:" + rewardItem.rewardName + ", amount:" + rewardItem.amount
            )
            // A verified reward is signalled through onAdSkip, and only to VideoAdListener
            // listeners. An unverified reward is only logged.
            if (listener is VideoAdListener && rewardItem.rewardVerify()) {
                listener.onAdSkip()
            }
        }

        override fun onRewardClick() {
            logger.writer.debug("", "onRewardClick", null)
            listener.onClick()
            AdReporter.reportClick(adInfo, ecpmInfo?.adNetworkPlatformName, ecpmInfo?.adNetworkRitId, ecpmInfo?.preEcpm)
        }

        override fun onRewardedAdShow() {
            logger.writer.debug("", "onRewardedAdShow", null)
            listener.onShow()
            AdReporter.reportImpression(adInfo, ecpmInfo?.adNetworkPlatformName, ecpmInfo?.adNetworkRitId, ecpmInfo?.preEcpm)
        }

        /**
         * A show failure reaches only the listener; no AdReporter call is made here.
         */
        override fun onRewardedAdShowFail(adError: AdError) {
            logger.writer.debug("", "onRewardedAdShowFail", null)
            listener.onFail(adError.code, adError.message)
        }

        override fun onRewardedAdClosed() {
            logger.writer.debug("", "onRewardedAdClosed", null)
            // closed
            listener.onStateChange(4)
        }

        override fun onVideoError() {
            logger.writer.debug("", "onVideoError", null)
            // Playback errors are turned into the fixed code -3, since the SDK callback gives no
            // error details.
            listener.onFail(-3, "video play error")
        }

        override fun onSkippedVideo() {
            logger.writer.debug("", "onSkippedVideo", null)
            // skipped
            listener.onStateChange(1)
        }

        override fun onVideoComplete() {
            logger.writer.debug("", "onVideoComplete", null)
            // Completion is forwarded only when the listener also implements VideoAdListener;
            // plain AdListeners hear nothing.
            if (listener is VideoAdListener)
            {
                listener.onVideoComplete()
            }
        }
    }
}
