/*
 * Serves ad requests: requestAd builds a session and an AdSession, and when a container is given
 * it first tries to show a cached ad through PoolConsumeStrategy. Unless the session is show-only,
 * it then loads every strategy listed for the position. loadStg checks config, strategy and the
 * interrupt controller, then hands each strategy to a mixed, realtime-only or group load mode. The
 * registry is read from ConfigStore on every call. One shared timeout job per AdSession closes the
 * flow.
 */
package ad.turbo.core

import app.ad.core.AdHandle
import ad.core.AdRetryLogic
import app.activity.ActivityProvider
import app.ad.core.callback.AdCallback
import ad.slot.AdMeta
import ad.slot.AdState
import ad.slot.AdTypeNormalizer
import ad.slot.SlotConfig
import ad.slot.StrategyRegistry
import app.config2.GatesConfig
import ad.turbo.core.interrupt.ctl.InterruptCtl
import app.mode.GroupLoadMode
import app.mode.MixStrategyMode
import app.mode.RealtimeOnlyMode
import app.ad.report.AdShowCounter
import app.ad.report.GlobalAdStateRecord
import app.ad.session.AdSession
import app.ad.session.ShowCallback
import app.ad.session.ShowCancel
import app.ad.session.TimeoutJob
import ad.turbo.consume.CacheCounter
import ad.turbo.consume.PoolConsumeStrategy
import app.ad.report2.GatesReport
import app.ad.event.AdPositionSetting
import app.ad.timer.ElapsedTimer
import androidx.collection.arrayMapOf
import app.service2.log.LogWriter
import kotlinx.coroutines.launch
import app.ad.core.AdLoader as CoreAdLoader

/**
 * 加载器（核心入口）
 */
object AdLoader : CoreAdLoader {

  val logger: LogWriter by lazy { GatesConfig.logger("adm") }

  /**
   * Reads the current LiveData value on each access, so it is null until a mapped registry has
   * been published.
   */
  val config: StrategyRegistry? get() {
    return ConfigStore.configs.value
  }

  /**
   * Meta is left untouched when no strategy matches; a strategy without a type is normalized from
   * an empty string.
   */
  fun reportStgType(meta: AdMeta) {
    val stg = findStg(meta)
    if (stg != null) {
      val type = AdTypeNormalizer.normalize(stg.type ?: "")
      meta.extMeta.setAdType(type)
    }
  }

  /**
   * requestAd calls reportStgType again, so the type is stored twice on this path.
   */
  override fun loadAd(meta: AdMeta, iAdContainer: ActivityProvider): AdHandle {
    reportStgType(meta)
    return requestAd(meta, iAdContainer, "positive")
  }

  /**
   * A non-empty position always wins over the strategy name; with no registry the result is null.
   */
  fun findStg(meta: AdMeta): SlotConfig? {
    val registry = config
    return if (meta.isPositionEmpty().not()) {
      registry?.findStrategyByPosition(meta.adPosition)
    } else {
      registry?.findStrategy(meta.strategyName)
    }
  }

  /**
   * Never returns null: an empty list means neither the position nor findStg produced a strategy.
   */
  fun listStgs(meta: AdMeta): List<SlotConfig> {
    val registry = config
    val found = if (meta.isPositionEmpty().not() && registry != null) {
      registry.findStrategiesForPosition(meta.adPosition)
    } else null
    var list = found?.toList()

    // 如果无法按广告位查找到策略列表，则退回到单个策略
    if (list.isNullOrEmpty()) {
      list = findStg(meta)?.let { listOf(it) }
    }

    if (list.isNullOrEmpty()) return listOf()
    return list
  }

  /**
   * 根据广告策略，加载广告
   *
   * @param ctx 会话
   * @param meta 请求参数
   * @param strategy 广告策略配置. 如果为null，则按 [findStg] 查找配置
   * @param callback 观察者
   */
  fun loadStg(
      ctx: BaseSession,
      meta: AdMeta,
      strategy: SlotConfig?, callback: AdCallback?): Boolean {

    // Each of the three early exits reports an error code to the callback and a load_interrupt
    // event and returns false; otherwise the result is that of the chosen mode's run().
    val registry: StrategyRegistry
    val current = config
    if (current == null) {
      logger.tagged("").warn("cfg_no_found")
      callback?.onError(50007, "cfg_no_found")

      GatesReport.trackAdEvent(meta, "load_interrupt", "",
          arrayMapOf(
              "a_reason" to "cfg_no_found",
          ))
      return false
    }
    registry = current

    val stg: SlotConfig
    val found = strategy ?: findStg(meta)
    if (found == null) {
      callback?.onError(404001, "STG_no_found")

      GatesReport.trackAdEvent(meta, "load_interrupt", "",
          arrayMapOf(
              "a_reason" to "STG_no_found",
          ))
      return false
    }
    stg = found

    // extId
    ctx.extraId = stg.name ?: ""
    // Matching is on the lowercased type, so "PlaqueVideo" becomes "plaque"; any other type
    // becomes "unknown".
    ctx.tag = (when ((stg.type ?: "").lowercase()) {
      "splash" -> "splash"
      "plaque" -> "plaque"
      "plaquevideo" -> "plaque"
      "video" -> "video"
      "msg" -> "msg"
      else -> "unknown"
    })
    // Runs after extraId and tag are set, so the interrupt controller sees the strategy's name and
    // tag.
    val result = InterruptCtl.controller.check(ctx)
    if (!result.success) {
      logger.scoped().warn("$ctx; reject by interrupt ctl; ${result.msg}")
      callback?.onError(500004, "rejected_by_interrupt")
      GatesReport.trackAdEvent(meta, "load_interrupt", "",
          arrayMapOf(
              "a_reason" to "rejected_by_interrupt",
              "app_reason" to result.msg,
          ))
      return false
    }

    // 按策略分组的槽位配置选择加载模式
    val group = registry.findTypedGroupByStrategy(stg.name ?: "")
    // Without a group the load is mixed. With slots[0] set it is never mixed. Otherwise it is
    // mixed unless slots[1] is set and differs from slots[2], or the group has the C suffix. For
    // example [null, A, A] without suffix is mixed, and [null, A, B] falls to GroupLoadMode.
    val mixed = if (group != null) {
      if (group.slots[0] == null) {
        !(group.slots[1] != null && group.slots[1] != group.slots[2] || group.hasCSuffix())
      } else false
    } else true

    // Only consulted when mixed is false; for example [null, A, A] with the suffix selects
    // RealtimeOnlyMode.
    val realtimeOnly = group?.hasCSuffix() ?: false

    val loader = when {
      mixed -> {
        MixStrategyMode(ctx, meta, registry, stg, callback, logger)
      }
      realtimeOnly -> {
        RealtimeOnlyMode(ctx, meta, registry, stg, callback, logger)
      }
      else -> {
        GroupLoadMode(ctx, meta, registry, stg, callback, logger)
      }
    }

    return loader.run()
  }

  fun requestAd(meta: AdMeta, container: ActivityProvider?, reqScope: String): AdHandle {

    // 上报策略类型
    reportStgType(meta)

    val ctx = ZalsaRiaCore.newSession()

    // make a copy
    ctx.binder = meta.copy()

    ctx.channel = reqScope

    System.currentTimeMillis()

    val adSession = AdSession(meta)

    adSession.credentials = ctx
    // The sid on the session's meta is set from the AdSession's own id.
    adSession.adMeta.sid = adSession.getAdId()

    // Mode 0 only produces this debug line here.
    if (AdRetryLogic.settings().reentrantMode == 0) {
      adSession.logger.debug("$ctx, prevent state reentrant")
    }

    // 绑定会话
    ctx.bindAdSession(adSession)

    val stg = this.findStg(meta)
    if (stg != null) {

      // extId
      ctx.extraId = stg.name ?: ""
      ctx.tag = (when ((stg.type ?: "").lowercase()) {
        "splash" -> "splash"
        "plaque" -> "plaque"
        "plaquevideo" -> "plaque"
        "video" -> "video"
        "msg" -> "msg"
        else -> "unknown"
      })
    }

    //-------------------------------------------------------------------------------------
    var skipLoad = false
    // A container turns this into a show request; the session is marked detached before any show
    // or load work.
    if (container != null) {
      ctx.detached = true

      // 模式为 0 且已有缓存时，只展示，不再加载
      val mode = AdRetryLogic.settings().showReqMode
      // In show mode 0, existing cache for the position suppresses the later load; a failed cache
      // count is logged and counted as 0.
      if (mode == 0) {
        val cacheCount = CacheCounter().countCache(meta.adPosition)
            .onFailure {
              logger.warn("getCacheCount", it.message ?: "getCacheCount error")
            }
            .getOrNull() ?: 0

        if (cacheCount > 0) {
          logger.info("", "$ctx; ignore post show cache req. mode: $mode")
          skipLoad = true
        }
      }

      //---------------------------------------------------------------------------------

      val result = InterruptCtl.controller.check(adSession.requireAd())
      // A rejected show sets SHOW_FAIL and reports show_interrupt with an empty a_reason, and no
      // ad is consumed.
      if (!result.success) {
        adSession.logger.warn("${adSession.credentials!!}; reject show by interrupt clt; ${result.msg}")

        adSession.setState(AdState.SHOW_FAIL)

        GatesReport.trackAdEvent(adSession.adMeta, "show_interrupt", "",
            arrayMapOf(
                "a_reason" to "",
                "app_reason" to result.msg,
            ))
      } else if (adSession.sessionState.showOnce.tryAcquire().not()) {
        // showOnce was already taken, so the loaded ad, if any, is replayed through the existing
        // listener; with no ad yet nothing happens.
        val loadedAd = adSession.sessionState.currentAd
        if (loadedAd != null) {
          adSession.logger.info("${adSession.credentials!!}; reshowing [${adSession.adMeta}, $loadedAd]")
          adSession.sessionState.showListener?.accept(loadedAd, container)
        }
      } else {
        // First show: records the show action and sequence ids, starts the load timer, reports
        // perform_show, then consumes from the pool.
        adSession.logger.debug("${adSession.credentials!!}; perform show [${adSession.adMeta}]")

        //status
        val record = GlobalAdStateRecord.instance
        val position = adSession.adMeta.adPosition
        val state = AdPositionSetting(1)
        state.position = position
        record.pushShowAction(state)

        //-------------------------------------------------------------------------------------

        adSession.sessionState.loadTimer = ElapsedTimer()

        adSession.sessionState.seqIds = AdShowCounter.recordShow(adSession.adMeta.extMeta.adType)

        //[cache] value
        val cacheCount = CacheCounter().countCache(adSession.adMeta.adPosition)
            .onFailure {
              logger.warn("getCacheCount", it.message ?: "getCacheCount error")
            }
            .getOrNull() ?: 0
        // "1" when the pool held at least one ad for the position at show time, else "0".
        val cacheFlag = if (cacheCount > 0) "1" else "0"
        GatesReport.trackAdEvent(adSession.adMeta,
            "perform_show", map = adSession.sessionState.addSeqParams(arrayMapOf(
            "cache" to cacheFlag
        )))
        // The listener is installed before consume.run() so a synchronous consume can deliver to
        // it.
        adSession.sessionState.showListener = adSession.ShowCallback()

        val showCtx = adSession.credentials!!
        adSession.logger.info("${adSession.credentials!!}; request consume show [${adSession.adMeta}]")

        val consume = PoolConsumeStrategy(showCtx, ShowCallback(adSession, container))
        consume.run()

        // The cancel handle is only available after run() has been called.
        adSession.sessionState.cancelShow = ShowCancel(consume)
      }
    }
    //-------------------------------------------------------------------------------------
    // 加载策略

    if (meta.detachedFlag.not() && !skipLoad) {

      val binder = ctx.binder!!
      val list = listStgs(binder)
      val isEmpty = list.isEmpty()
      if (isEmpty.not()) {
        // With several strategies each one gets a forked session whose subId uses a 1-based index,
        // for example "s7-1" and "s7-2" for session "s7"; a single strategy reuses ctx.
        val multi = list.size > 1
        var index = 0
        for (item in list) {
          index++

          var child = ctx
          // multi zone
          if (multi) {
            child = ZalsaRiaCore.forkSession(ctx, item.name ?: "", item.type ?: "")

            val sessionId = child.sessionId
            if (sessionId.isNullOrEmpty())
              child.subId = "$index"
            else
              child.subId = "${child.sessionId}-$index"
          }

          // One strategy's exception is logged so the rest still load; loadStg's boolean result is
          // ignored.
          try {
            this.loadStg(child, ctx.binder!!, item, adSession.stateDelegate)
          } catch (e: Exception) {
            logger.error("loadWithStrategy ", "perform loading error. [${item.name}]", e)
          }
        }
      } else {
        // no config
        val current = ctx.binder!!
        // An empty list means findStg is null here too, so loadStg reports cfg_no_found or
        // STG_no_found through stateDelegate.
        this.loadStg(ctx, current, findStg(current), adSession.stateDelegate)
      }
    } else {
      logger.tagged("").info("$ctx; this is a show-only session")
    }

    //-------------------------------------------------------------------------------------
    // 总超时
    if (adSession.timeoutJob.get() == null) {
      val job = adSession.scope.launch { TimeoutJob(adSession).run() }
      if (adSession.timeoutJob.compareAndSet(null, job).not()) { // 插入失败
        job.cancel()
      }
    }

    return adSession
  }
}
