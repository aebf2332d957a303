/*
 * Holds one ad source's load and show lifecycle for a platform SDK subclass, which supplies doLoad
 * and doShow and reports back through onResult, onError and the show callbacks. shouldShow stores
 * the load callback, marks LOADING through onLoaded and starts doLoad. The outcome arrives in
 * onResult or onError, which stamp timing, set the state and forward to that callback. show stores
 * the close callback and calls onClose before doShow. accepts then turns the timing, state and
 * source metadata into a report map.
 */
package app.ad

import ad.turbo.core.GateIdGenerator
import app.ad.base.AdStateDispatcher

import ad.slot.AdMeta
import ad.slot.AdSourceMeta
import ad.slot.AdState
import androidx.collection.ArrayMap
import app.ad.core.GatesLiveManager
import app.ad.core.callback.AdCallback
import app.ad.core.callback.AdClosable
import app.ad.core.callback.IBaseAd
import app.ad.util.callback.Sentinel
import app.activity.ActivityProvider
import app.info.AdLogTag
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告实体基类
 *
 * 封装广告加载、展示的生命周期及埋点数据收集。
 *
 * 状态流转：
 * ```
 * INITIALIZED → LOADING → LOADED → SHOWING
 *                  ↓
 *              LOAD_FAIL（失败）
 * ```
 */
abstract class BaseAd(private val adInfo: AdSourceMeta) : IBaseAd, AdCallback, AdClosable {
  private val advertiserInfo = ArrayMap<String, String>()
  private val unitInfo = ArrayMap<String, Any>()
  val timing = AdTiming()
  private var loadCallback: AdCallback? = null
  private var openCallback: AdClosable? = null
  private val loaded = AtomicBoolean(false)
  private var aid: String = ""
  private var state: AdState = AdState.INITIALIZED

  /** 调用具体广告平台的 SDK 加载广告 */
  abstract fun doLoad(code: String, ref: Sentinel?): Boolean

  /** 调用具体广告平台的 SDK 展示广告 */
  abstract fun doShow(config: AdMeta, ref: Sentinel?, activity: ActivityProvider): Boolean

  override fun getAid(): String = aid

  override fun getCodeId(): String = adInfo.getCodeId()

  override fun getTag(): String = adInfo.getSourceName()

  override fun getRawType(): String = adInfo.getType()

  /**
   * Uses status when it is positive, else the source bid, then applies the bias in percent when it
   * is not 100; for example status 0, bid 250 and bias 80 give 250 * 80 / 100 = 200, with integer
   * division rounding down.
   */
  override fun getPriority(): Int {
    var rawEcpm = status
    if (rawEcpm <= 0) rawEcpm = getCount()
    val bps = adInfo.getBiasBps()
    return if (rawEcpm > 0 && bps != 100) rawEcpm * bps / 100 else rawEcpm
  }

  override fun isReady(): Boolean = adInfo.isSent()

  override fun pause() {
    AdLogTag.debug("AbstractBaseAd", "mark timeout [${this}]")
  }

  override fun reset() {
    timing.finishTime = System.currentTimeMillis()
  }

  /**
   * Clearing both callbacks stops any later SDK event from being forwarded to the load or show
   * listener.
   */
  override fun destroy() {
    if (GatesLiveManager.getInstance().enabled) {
      AdLogTag.debug("AbstractBaseAd", "on destroy [${this}]")
    }
    loadCallback = null
    openCallback = null
  }

  /**
   * Before a load succeeds aid is empty, so only the short form without aid and strategy is
   * printed; the discount block with the biased price appears only when the bias is not 100.
   */
  override fun toString(): String {
    if (aid.isNotEmpty()) {
      return if (adInfo.getBiasBps() != 100) {
        "[(aid:" + aid + ", stg:" + adInfo.getStrategyName() + ", type:" + adInfo.getType() + "), " + adInfo.getSourceName() + ", " + adInfo.getCodeId() + ", bid:" + adInfo.isSent() + ", ecpm:" + status + ", e-ecpm:" + getCount() + ", discount:[" + adInfo.getBiasBps() + ':' + getPriority() + "]]"
      } else {
        "[(aid:" + aid + ", stg:" + adInfo.getStrategyName() + ", type:" + adInfo.getType() + "), " + adInfo.getSourceName() + ", " + adInfo.getCodeId() + ", bid:" + adInfo.isSent() + ", ecpm:" + status + ", e-ecpm:" + getCount() + ']'
      }
    }
    return "[" + adInfo.getSourceName() + ", " + adInfo.getCodeId() + ", bid:" + adInfo.isSent() + ", ecpm:" + status + ", e-ecpm:" + getCount() + ']'
  }

  override fun getCount(): Int = adInfo.getBid().toInt()

  override fun getExtras(): Pair<String, String> =
    Pair(adInfo.getStrategyName(), adInfo.getStrategyType())

  override fun accepts(data: MutableMap<String, Any>): Boolean {
    // Both durations are clamped at zero and written only when positive, so a load that never
    // ended or an ad never shown leaves its key out.
    val loadDur = (timing.loadEndTime - timing.loadStartTime).coerceAtLeast(0L)
    if (loadDur > 0) data["ad_load_duration"] = loadDur.toString()
    val showDur = (timing.showTime - timing.loadEndTime).coerceAtLeast(0L)
    if (showDur > 0) data["ad_show_duration"] = showDur.toString()
    data["adsource_type"] = adInfo.getType()
    data["ecpm"] = getPriority().toString()
    data["strategy_name"] = adInfo.getStrategyName()
    data["strategyType"] = adInfo.getStrategyType()
    // ad_type first takes the strategy type; when adConfig is present it is overwritten below with
    // the config's adTypeName.
    data["ad_type"] = adInfo.getStrategyType()
    data["open_type"] = adInfo.getType()
    data["ad_pos"] = adInfo.getCtxId()
    data["ad_sid"] = adInfo.getSid()
    data["ad_status"] = state.midCode.toString()
    data["gates__sid"] = adInfo.getSidKey()
    data["gates__aid"] = aid

    adInfo.adConfig?.let { config ->
      data["space_id"] = config.platform
      data["space_id_name"] = config.sourceName
      data["space_id_type"] = config.dataSource
      data["space_request_id"] = config.sessionId
      data["ad_module_name"] = config.sourceId
      data["rit_request_id"] = aid
      data["ad_type"] = config.adTypeName
      data["rit_id"] = adInfo.getSid()
      data["source_name"] = adInfo.getSourceName()
      data["rit_id_ecpm"] = getPriority()
      data["crowd_id"] = config.timestamp
      val adType = adInfo.adInfo?.biddingType ?: "unknown"
      data["bidding_type"] = adType
      data["impression_order"] = adInfo.adInfo?.getPriority() ?: -1
    }

    // raw_rit_id is set only when unitInfo holds an ad_unit_id entry.
    val unit = unitInfo
    if (!unit.isEmpty()) {
      val v = unit.get("ad_unit_id")
      if (v != null) data["raw_rit_id"] = v.toString()
    }
    if (advertiserInfo.isNotEmpty()) {
      // Every putExtra entry is copied under its own key, and the advertiser fields are copied
      // again under the report's names such as ad_headline and app_name.
      data.putAll(advertiserInfo)
      advertiserInfo.get("advertiser_name")?.let { data["ad_headline"] = it }
      advertiserInfo.get("advertiser_detail")?.let { data["ad_summary"] = it }
      advertiserInfo.get("advertiser_interaction_type")?.let { data["ad_interaction_type"] = it }
      advertiserInfo.get("advertiser_interaction_package_name")?.let { data["app_package_name"] = it }
      advertiserInfo.get("advertiser_interaction_app_name")?.let { data["app_name"] = it }
    }
    return true
  }

  fun setState(next: AdState) {
    state = next
  }

  /** Tells the show's listener (a state dispatcher) of a later show state: shown, clicked, closed. */
  protected fun dispatchShowState(next: AdState) {
    setState(next)
    (openCallback as? AdStateDispatcher)?.dispatchState(next, true, 0, "")
  }

  override fun putExtra(key: String, value: String) {
    advertiserInfo.put(key, value)
  }

  override fun onLoaded() {
    // shouldShow calls this at the start of each load, so loadStartTime is reset on every attempt.
    val now = System.currentTimeMillis()
    timing.loadStartTime = now
    setState(AdState.LOADING)
    loadCallback?.onLoaded()
  }

  override fun onResult(data: IBaseAd) {
    val now = System.currentTimeMillis()
    timing.loadEndTime = now
    // Each loaded ad gets the next gates ad id (reported as gates__aid, the cache key).
    if (aid.isEmpty()) aid = GateIdGenerator.nextAid().toString()
    setState(AdState.LOADED)
    loaded.set(true)
    loadCallback?.onResult(data)
  }

  override fun onError(code: Int, msg: String) {
    // Ends the load the same way onResult does, so failed loads also feed ad_load_duration.
    timing.loadEndTime = System.currentTimeMillis()
    timing.errorCode = code
    timing.errorMessage = msg
    setState(AdState.LOAD_FAIL)
    loadCallback?.onError(code, msg)
  }

  override fun shouldShow(ref: Sentinel?, callback: AdCallback): Boolean {
    loadCallback = callback
    onLoaded()
    val code = adInfo.getCodeId()
    // An empty code id fails at once through onError, so the load callback sees onLoaded then
    // onError and doLoad is never reached.
    if (code.isEmpty()) {
      onError(-1, "code[$code] is empty")
      return false
    }
    // The Sentinel passed in is not forwarded; doLoad always receives null here.
    return doLoad(code, null)
  }

  override fun show(config: AdMeta, ref: Sentinel?, activity: ActivityProvider, callback: AdClosable): Boolean {
    openCallback = callback
    // onClose runs before doShow, so the state is SHOWING and showTime is set even when doShow
    // returns false, and ad_show_duration is measured from loadEndTime to this point.
    onClose()
    AdLogTag.child("place").warn("ready", "not support")
    return doShow(config, null, activity)
  }

  override fun onClose() {
    setState(AdState.SHOWING)
    timing.showTime = System.currentTimeMillis()
    openCallback?.onClose()
  }
}
