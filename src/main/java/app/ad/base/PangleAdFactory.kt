/*
 * Adapts the Pangle SDK to the engine's ad factory and ad interfaces. The factory stores the
 * platform credentials and makes one PangleAd per source. doLoad sends an SDK request and returns
 * at once. The SDK callbacks later fill the splash or video field and report onResult or onError.
 * doShow then shows whichever field was filled, trying splash before video.
 */
package app.ad.base

import ad.slot.AdMeta
import ad.slot.AdSourceMeta
import ad.slot.AdState
import ad.slot.PlatformCredentials
import android.app.Activity
import android.view.ViewGroup
import app.activity.ActivityProvider
import app.ad.AdFactory
import app.ad.BaseAd
import app.ad.core.callback.IBaseAd
import app.ad.util.callback.Sentinel
import app.context.AppContext
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import android.os.Bundle

/**
 * Makes the engine's ads of the platform "pangle" ([PangleAd]); registered in [AdSdkRegistry].
 */
class PangleAdFactory : AdFactory {

    /**
     * Written by setConfig, which SourceCreator calls before each createAd. Volatile, so a write
     * on one thread is seen by createAd on another. Nothing in this class reads it back.
     */
    @Volatile
    private var config: PlatformCredentials? = null

    override fun setConfig(config: PlatformCredentials) {
        this.config = config
    }

    /**
     * Each call makes a new PangleAd from the source alone; the stored credentials are not passed
     * to it.
     */
    override fun createAd(adInfo: AdSourceMeta): IBaseAd = PangleAd(adInfo)

    override fun getAdType(): String = PLATFORM

    companion object {
        const val PLATFORM = "pangle"
    }
}

/**
 * One Pangle ad of a source: a splash source ("splash") loads and shows a splash ad into the
 * activity's content view, any other type a full-screen video shown over the activity; the ad's
 * show, click, reward and close reach the show's listener. Pangle reports no ecpm here, so the
 * source's bid counts.
 */
class PangleAd(private val source: AdSourceMeta) : BaseAd(source) {

    /**
     * These fields are filled only by the load callbacks below, and doShow reads them.
     */
    private var splash: CSJSplashAd? = null
    private var video: TTRewardVideoAd? = null

    /**
     * 0 means no reported ecpm, so the source's bid is used instead.
     */
    override val status: Int get() = 0

    /**
     * Bidding wins and losses are acknowledged with true; nothing else happens.
     */
    override fun entire(price: Int): Boolean = true

    override fun within(min: Int, max: Int, msg: String): Boolean = true

    /**
     * Returns true as soon as the request is sent. A splash source reports its result only after
     * it renders; a video source only after its video is cached.
     */
    override fun doLoad(code: String, ref: Sentinel?): Boolean {
        val native: TTAdNative = TTAdSdk.getAdManager().createAdNative(AppContext.getContext())
        val slot = AdSlot.Builder().setCodeId(code).build()
        if (source.getType() == "splash") {
            native.loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadSuccess() {}

                // Both splash failure paths pass the SDK's error code and message to onError.
                override fun onSplashLoadFail(error: CSJAdError) = onError(error.code, error.msg)

                override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                    splash = ad
                    onResult(this@PangleAd)
                }

                override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) =
                    onError(error.code, error.msg)
            }, 3500)
        } else {
            native.loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String) = this@PangleAd.onError(code, message)

                // The ad is only stored here. Success is reported from the cached callback below.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    video = ad
                }

                // This overload without the ad does nothing; the overload that receives the ad
                // reports the result.
                override fun onRewardVideoCached() {}

                override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                    video = ad
                    onResult(this@PangleAd)
                }
            })
        }
        return true
    }

    override fun doShow(config: AdMeta, ref: Sentinel?, activity: ActivityProvider): Boolean {
        // With no activity, nothing is shown and the show is refused.
        val host: Activity = activity.getActivity() ?: return false
        splash?.let { ad ->
            val container = host.findViewById<ViewGroup>(android.R.id.content) ?: return false
            ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdShow(ad: CSJSplashAd) = dispatchShowState(AdState.SHOWN)
                override fun onSplashAdClick(ad: CSJSplashAd) = dispatchShowState(AdState.CLICKED)
                override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) = dispatchShowState(AdState.CLOSED)
            })
            ad.showSplashView(container)
            return true
        }
        video?.let { ad ->
            ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() = dispatchShowState(AdState.SHOWN)
                override fun onAdVideoBarClick() = dispatchShowState(AdState.CLICKED)
                override fun onAdClose() = dispatchShowState(AdState.CLOSED)
                override fun onVideoComplete() {}
                override fun onVideoError() {}
                override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {}
                // REWARDED is dispatched only for a valid reward. onRewardVerify is ignored.
                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    if (isRewardValid) dispatchShowState(AdState.REWARDED)
                }
                override fun onSkippedVideo() {}
            })
            ad.showRewardVideoAd(host)
            return true
        }
        // Reached when neither a splash nor a video has loaded yet.
        return false
    }
}
