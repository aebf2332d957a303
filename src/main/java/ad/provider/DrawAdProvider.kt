/*
 * Loads one draw ad through the mediation SDK and either lets the SDK render it or fills a local
 * layout with its assets. load() checks whether the SDK config is ready, then calls loadDrawAd()
 * at once or registers ConfigLoadCallbackB to do it later. loadDrawAd() builds a one-ad slot sized
 * from extra and handles the load callback, which reports failures to both the AdListener and
 * AdReporter. For express ads it attaches dislike, event and video listeners and calls render().
 * Otherwise, only when the template is 8 and the listener is a DislikeListener with a live
 * container and activity, it inflates view_draw_video, binds the ad to it and adds it to the
 * container.
 */
package ad.provider

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.api.info.AdInfo
import app.ad.api.listener.AdListener
import app.ad.api.loader.AdLoader
import app.ad.api.report.AdReporter
import ad.gomore.template.DislikeClickListener
import ad.gomore.template.DrawTemplateBase
import ad.gomore.template.EmptyDrawTemplate
import ad.gomore.template.HideViewClickListener
import app.service2.log.LogFactory
import app.service2.modular.base.ModularBase
import app.image.loader.ImageLoader
import com.ad.gomore.R
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.format.TTMediaView
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw
import java.lang.ref.SoftReference

class DrawAdProvider : AdLoader {

    /**
     * Public, and this provider is passed to each callback object created in loadDrawAd.
     */
    val logger = LogFactory.create("DrawProvider")

    override fun load(
        contextRef: SoftReference<Activity>,
        adInfo: AdInfo,
        extra: HashMap<String, Any>,
        listener: AdListener
    ) {
        // Until the mediation SDK has its config, loading is handed to ConfigLoadCallbackB,
        // which receives the same arguments so it can load later.
        if (GMMediationAdSdk.configLoadSuccess()) {
            // 已经获取过config配置， 加载广告
            logger.printer.info("", "load ad 当前config配置存在，直接加载广告", null)
            loadDrawAd(contextRef, adInfo, extra, listener)
        } else {
            logger.printer.info("", "load ad 当前config配置不存在，正在请求config配置....", null)
            // A new callback is built on every call made while the config is missing, so each
            // pending request keeps its own arguments.
            GMMediationAdSdk.registerConfigCallback(ConfigLoadCallbackB(this, contextRef, adInfo, extra, listener))
        }
    }

    fun loadDrawAd(
        activityRef: SoftReference<Activity>,
        adInfo: AdInfo,
        extra: HashMap<String, Any>,
        adListener: AdListener
    ) {
        // If the activity has been reclaimed, adListener is told of a failure and nothing is
        // loaded.
        val activity = activityRef.get() ?: run {
            adListener.onFail(0, "")
            return
        }
        val drawAd = GMUnifiedDrawAd(activity, adInfo.slotId)

        val builder = GMAdSlotDraw.Builder()

        val adDrawTypeWidth = extra["width"] as? Int
        val adDrawTypeHeight = extra["height"] as? Int

        // A missing or non-Int width or height falls back to 328 and 0; for example, extra holding
        // only width 360 gives a 360×0 slot. The same keys are read again below to size the
        // self-rendered view.
        val width = adDrawTypeWidth ?: 328
        val height = adDrawTypeHeight ?: 0

        // Only one ad is requested, and only ads[0] is used in the success callback.
        val slot = builder.setImageAdSize(width, height).setAdCount(1).build()

        drawAd.loadAd(slot, object : GMDrawAdLoadCallback {
            override fun onAdLoadFail(adError: AdError?) {
                logger.printer.info("", "广告加载失败", null)
                // A null adError reaches adListener as code 0 with an empty message.
                adListener.onFail(adError?.code ?: 0, adError?.message ?: "")

                // 上报请求失败
                AdReporter.reportSourceRequest(adInfo, success = false, errorCode = "${adError?.code}", errorMsg = adError?.message)
            }

            override fun onAdLoadSuccess(ads: List<GMDrawAd>) {
                // An empty list is treated as a failure for both adListener and AdReporter.
                if (ads.isEmpty()) {
                    logger.printer.info("", "广告加载失败", null)
                    adListener.onFail(0, "")
                    AdReporter.reportSourceRequest(adInfo, success = false, errorCode = "0", errorMsg = null)
                    return
                }
                // 广告加载成功
                val dl = ads[0]
                // isExpressAd chooses between SDK template rendering and the self-rendered layout
                // below.
                if (dl.isExpressAd) {
                    // 模板渲染逻辑
                    if (dl.hasDislike()) {
                        dl.setDislikeCallback(activityRef.get(), DrawDislikeCallback(this@DrawAdProvider, adListener))
                    }

                    // All listeners are attached before render() is called, so they are in place
                    // when rendering starts. This branch never calls adListener directly.
                    dl.setDrawAdListener(DrawAdListener(this@DrawAdProvider, adListener, adInfo, dl))

                    // 视频播放监听器
                    dl.setVideoListener(VideoListener(this@DrawAdProvider))

                    // 调用render方法进行广告渲染
                    dl.render()

                } else {
                    // 非模板广告，使用自渲染模板


                    val template = extra["template"] as? Int
                    // template is null when the key is absent or its value is not an Int.
                    logger.debug("template = $template")

                    logger.debug(
                        StringBuilder()
                            .append("getVideoWidth = ").append(dl.videoWidth)
                            .append(", videoHeight = ").append(dl.videoHeight)
                            .append(", adImageMode = ").append(dl.adImageMode)
                            .toString()
                    )

                    // Only template 8 yields a template. Any other or missing value leaves this
                    // null, so the let below skips the whole self-rendered branch and nothing is
                    // added to the container.
                    val drawTemplateBase: DrawTemplateBase? =
                        if (template == 8) {
                            EmptyDrawTemplate()
                        } else null


                    // Goes on only when adListener is also a DislikeListener, because that
                    // interface supplies the container, the close-button handlers and
                    // onViewAttached.
                    drawTemplateBase?.let { base ->
                        (adListener as? app.ad.api.listener.DislikeListener)?.let { dislikeListener ->
                            val activity = activityRef.get()
                            val adContainer = dislikeListener.getAdContainer()?.get()
                            if (activity != null && adContainer != null) {
                                // Any view already in the container is cleared before the new ad
                                // view is added.
                                adContainer.removeAllViews()

                                // attachToRoot is false so the view can be added later with
                                // LayoutParams computed from extra.
                                val adView: View = LayoutInflater.from(activity).inflate(R.layout.view_draw_video, adContainer, false)

                                val root = adView as ViewGroup

                                // 设置关闭按钮点击接口
                                val ivClose = root.findViewById<View>(R.id.iv_close)
                                // The close button is optional in the layout. With dislike
                                // support, the SDK's dislike dialog is created now and opened on
                                // click; without it, HideViewClickListener is given the
                                // DislikeListener instead.
                                if (ivClose != null) {
                                    if (dl.hasDislike()) {
                                        val dislikeDialog = dl.getDislikeDialog(activity)

                                        ivClose.visibility = View.VISIBLE
                                        // 右上角的关闭按钮弹出负反馈的Dialog
                                        ivClose.setOnClickListener(DislikeClickListener(dislikeDialog, dislikeListener))

                                    } else {
                                        ivClose.setOnClickListener(HideViewClickListener(dislikeListener))
                                    }
                                }


                                // 可点击的视图，如视频、标题、图片等
                                val clickViews= arrayListOf<View>(root)
                                // root is always clickable; the other views are added only when
                                // the layout contains them.
                                root.findViewById<View?>(R.id.iv_video)?.also { clickViews.add(it) }
                                root.findViewById<View?>(R.id.tt_ad_logo)?.also { clickViews.add(it) }
                                root.findViewById<View?>(R.id.tv_ad_title)?.also { clickViews.add(it) }
                                root.findViewById<View?>(R.id.iv_image)?.also { clickViews.add(it) }


                                // 创意区域的视图
                                val creativeViews = arrayListOf<View>()
                                // tv_creative is registered as the creative area, kept apart from
                                // the plain click views.
                                root.findViewById<View?>(R.id.tv_creative)?.also { creativeViews.add(it) }


                                val mediaViewIdId = R.id.iv_video

                                val titleId = R.id.tv_ad_title
                                val sourceId = R.id.tv_ad_title
                                val descriptionTextId = R.id.tv_des
                                val callToActionId = R.id.tv_creative
                                val iconImageId = R.id.iv_ad_logo
                                val logoLayoutId = R.id.tt_ad_logo

                                // The binder maps layout ids to the ad's asset slots for
                                // registerView, and title and source both point at tv_ad_title.
                                val viewBinder = GMViewBinder.Builder(R.layout.view_draw_video)
                                    .titleId(titleId)
                                    .sourceId(sourceId)
                                    .descriptionTextId(descriptionTextId)
                                    .mediaViewIdId(mediaViewIdId)
                                    .logoLayoutId(logoLayoutId)
                                    .callToActionId(callToActionId)
                                    .iconImageId(iconImageId)
                                    .build()


                                // Must follow the click list, creative list and binder, because
                                // all three are passed in here.
                                dl.registerView(activity, root, clickViews, creativeViews, viewBinder)

                                // Int values are dp. A missing or non-Int size falls back to 0.0f,
                                // which the checks below turn into WRAP_CONTENT.
                                val paramWidth: Number = (extra["width"] as? Int) ?: 0.0f
                                val paramHeight: Number = (extra["height"] as? Int) ?: 0.0f

                                // dp are converted to px with rounding, e.g. 328 × density 3.0 +
                                // 0.5 = 984.5, which becomes 984; a negative value (MATCH_PARENT,
                                // WRAP_CONTENT) is kept.
                                val widthPx = if (paramWidth == 0.0f) ViewGroup.LayoutParams.WRAP_CONTENT else if (paramWidth.toInt() < 0) paramWidth.toInt() else
                                    (paramWidth.toFloat() * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
                                val heightPx = if (paramHeight == 0.0f) ViewGroup.LayoutParams.WRAP_CONTENT else if (paramHeight.toInt() < 0) paramHeight.toInt() else
                                    (paramHeight.toFloat() * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()

                                base.logger.debug("setAdView widthPx = $widthPx, heightPx = $heightPx, paramWidth = $paramWidth, paramHeight = $paramHeight")

                                val lp = ViewGroup.LayoutParams(widthPx, heightPx)

                                adContainer.addView(root, lp)

                                // The DislikeListener receives root only after it has been added
                                // to the container.
                                dislikeListener.onViewAttached(root)

                                base.logger.printer.debug("", "开始添加", null)

                                val tvAction = root.findViewById<TextView>(R.id.tv_creative)
                                // For interactionType 2, 3 or 4, actionText is used and a fixed
                                // label replaces it when it is null or empty. Type 5 always gets a
                                // fixed label, and any other type clears the text.
                                when (dl.interactionType) {
                                    2, 3 -> {
                                        if (dl.actionText.isNullOrEmpty()) {
                                            tvAction.text = "查看详情"
                                        } else {
                                            tvAction.text = dl.actionText
                                        }
                                    }

                                    4 -> {
                                        if (dl.actionText.isNullOrEmpty()) {
                                            tvAction.text = "立即下载"
                                        } else {
                                            tvAction.text = dl.actionText
                                        }
                                    }

                                    5 -> tvAction.text = "立即拨打"
                                    else -> tvAction.setText("")
                                }

                                val tvTitle = root.findViewById<TextView>(R.id.tv_ad_title)
                                tvTitle.text = dl.title

                                val tvDes = root.findViewById<TextView>(R.id.tv_des)
                                tvDes.text = dl.description


                                val ivAdLogo = root.findViewById<ImageView>(R.id.iv_ad_logo)

                                // The icon and main image are loaded only when their URL is
                                // non-null. Otherwise the view keeps whatever the layout gives it.
                                dl.iconUrl?.apply {
                                    ImageLoader.with(activity).load(this).into(ivAdLogo)
                                }


                                val ivImage = root.findViewById<ImageView>(R.id.iv_image)
                                val ivVideo = root.findViewById<TTMediaView>(R.id.iv_video)

                                dl.imageUrl?.apply {
                                    ImageLoader.with(activity).load(this).into(ivImage)
                                }

                                // adImageMode 16 shows the image view and 15 or 5 show the video
                                // view. Any other mode hides both.
                                ivImage.visibility = if (dl.adImageMode == 16) View.VISIBLE else View.GONE

                                //支持视频
                                ivVideo.visibility = if (dl.adImageMode == 15 || dl.adImageMode == 5) View.VISIBLE else View.GONE

                                // The container is made visible only after the view is added and
                                // filled.
                                adContainer.visibility = View.VISIBLE
                            } else {
                                // Reached when the activity or the container is null; the case is
                                // only logged.
                                base.logger.printer.info("", "render fail is null", null)
                            }
                        }
                    }
                }
            }
        })
    }

}
