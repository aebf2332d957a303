/*
 * Loads a rewarded video through TTAdSdk for the slot in adInfo, with the reward amount and name
 * taken from extra. The loaded ad is stored in rewardVideoAd, wired to RewardAdListener and a
 * play-again controller, and shown at once if the activity is still alive. RewardAdListener then
 * turns SDK playback and reward events into AdListener calls. rewardVideoAd is shared by every
 * load on one provider, while each load's callback object keeps its own shown flag.
 */
package app.ad.provider

import android.app.Activity
import android.os.Bundle
import ad.gomore.manager.GomoreManager
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.listener.VideoAdListener
import app.ad.api.loader.AdLoader
import app.service2.log.LogFactory
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import java.lang.ref.SoftReference

class RewardVideoProvider : AdLoader {
    var rewardVideoAd: TTRewardVideoAd? = null
    val logger = LogFactory.getLogger("RewardVideoProvider")
    
    @Suppress("LocalVariableName")
    override fun load(contextRef: SoftReference<Activity>, adInfo: AdInfo, extra: HashMap<String, Any>, listener: AdListener) {
        GomoreManager.instance
        // In the slot built below, a missing or non-Int rewardCount (for example a Long 5L)
        // becomes 0, and a missing or non-String rewardContent becomes an empty string.
        val ttAN = TTAdSdk.getAdManager().createAdNative(contextRef.get())
        // 创建AdSlot对象
        // 实例化激励视频广告位
        val builder = AdSlot.Builder()
            .setCodeId(adInfo.slotId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setRewardAmount(extra["rewardCount"] as? Int ?: 0)
            .setRewardName(extra["rewardContent"] as? String ?: "")

        // 加载广告
        ttAN.loadRewardVideoAd(builder.build(), object : TTAdNative.RewardVideoAdListener {
            // The SDK code and message are forwarded unchanged.
            override fun onError(code: Int, message: String) {
                logger.error("onError code:$code, msg:$message")
                listener.onFail(code, message)
            }

            // This flag belongs to this one callback object, so it is not shared across loads.
            private var shown = false

            // The ad is stored first, then shown and cleared at once, and a later
            // onRewardVideoCached does not store a shown ad again. If the activity is gone, the
            // stored ad stays unshown.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                logger.info("rewardVideoAd loaded 广告类型：${ad.rewardVideoAdType}")
                // cacheAd keeps an ad that is already stored, so the ad shown below is the new one
                // only if rewardVideoAd was empty.
                cacheAd(ad)
                val activity = contextRef.get() ?: return
                rewardVideoAd?.let {
                    it.showRewardVideoAd(activity)
                    shown = true
                    rewardVideoAd = null
                } ?: logger.printer.log("", "rewardVideoAd cached is empty", null)
            }

            // This no-argument form does nothing; the overload taking the ad does the work.
            override fun onRewardVideoCached() {

            }

            // The first stored ad wins. Its normal and play-again interactions each get their own
            // RewardAdListener wrapping the same listener, plus a controller built from extra.
            fun cacheAd(ad: TTRewardVideoAd) {
                if (rewardVideoAd != null) return
                rewardVideoAd = ad

                // 设置广告的交互监听回调
                rewardVideoAd?.setRewardAdInteractionListener(RewardAdListener(listener))

                rewardVideoAd?.setRewardPlayAgainInteractionListener(RewardAdListener(listener))
                rewardVideoAd?.setRewardPlayAgainController(RewardPlayAgainController(extra))
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                logger.info("rewardVideoAd cached 广告类型：${ad.rewardVideoAdType}")
                // Only a VideoAdListener is told about caching; a plain AdListener gets no call
                // here.
                if (listener is VideoAdListener) {
                    listener.onVideoCached()
                }
                if (!shown) cacheAd(ad)
            }

        })
    }

    /**
     * Declared inner so it can use the provider's logger. It maps a show to onShow, a bar click to
     * onClick, a close to onStateChange(4), a skip to onStateChange(1), and a playback error to
     * onFail(-3, ...).
     */
    inner class RewardAdListener(val listener: AdListener) : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            logger.printer.log("", "onAdShow", null)
            listener.onShow()
        }

        override fun onAdVideoBarClick() {
            logger.printer.log("", "onAdCLick", null)
            listener.onClick()
        }

        override fun onAdClose() {
            logger.printer.log("", "onAdCLick", null)
            listener.onStateChange(4)
        }

        override fun onVideoComplete() {
            logger.printer.log("", "onVideoComplete", null)
            if (listener is VideoAdListener) {
                listener.onVideoComplete()
            }
        }

        override fun onVideoError() {
            logger.printer.log("", "onVideoError", null)
            listener.onFail(-3, "video play error")
        }

        /**
         * Left empty; the reward is handled in onRewardArrived.
         */
        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            errorCode: Int,
            errorMsg: String?
        ) {

        }

        override fun onSkippedVideo() {
            logger.printer.log("", "onSkippedVideo", null)
            listener.onStateChange(1)
        }

        /**
         * Bundle.getInt and getFloat return 0 for absent keys, so a missing amount logs as 0. An
         * invalid reward only logs the error code and message. A valid reward of type 0 calls
         * onAdSkip on a VideoAdListener, and any other type is only logged.
         */
        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
            //奖励名称
            val rewardName: String? = extraInfo.getString("reward_extra_key_reward_name")
            //奖励数量
            val rewardAmount = extraInfo.getInt("reward_extra_key_reward_amount")
            //发送奖励错误码
            val errorCode = extraInfo.getInt("reward_extra_key_error_code")
            //发送奖励错误信息
            val errorMsg = extraInfo.getString("reward_extra_key_error_msg")
            //建议奖励百分比
            val rewardProposePercent = extraInfo.getFloat("reward_extra_key_reward_propose")
            // trimIndent applies only to the last literal, because a method call binds tighter
            // than +.
            val message = "Callback --> rewardVideoAd has onRewardArrived \n" +
                    "奖励是否有效：${isRewardValid}\n" +
                    "奖励类型：${rewardType}\n" +
                    "奖励名称：${rewardName}\n" +
                    "奖励数量：${rewardAmount}\n" +
                    "建议奖励百分比：${rewardProposePercent}\n".trimIndent()
            logger.printer.log("", message, null)
            if (!isRewardValid) {
                logger.error("发送奖励失败 code：${errorCode},msg：${errorMsg}")
                return
            }
            //isRewardValid为true表示可以为用户下发奖励
            if (rewardType == 0) {
                logger.info("普通奖励发放，name:$rewardName,amount:$rewardAmount")
                if (listener is VideoAdListener) {
                    listener.onAdSkip()
                }
            }
        }

    }
}
