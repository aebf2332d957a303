/*
 * Handles ad results only when rawType is "plaqueVideo" or "video", and keeps the aid of the ad
 * last shown in lastShownAid. A SHOWN result records its aid and starts a main-thread task that
 * only logs. A resettable state hides the tip only when its aid still matches the recorded one.
 * The match also clears the record atomically, so a second finish of the same ad does nothing.
 * Results without bidInfo or rawType, or of other types, are ignored.
 */
package app.ad.base

import ad.slot.AdResult
import ad.slot.AdState
import app.ad.core.GatesManager
import app.ad.core.tip.AdTipManager
import ad.turbo.core.ZalsaRiaCore
import app.info.AdLogTag
import app.service2.log.LogWriter
import app.ad.util.callback.OneArgConsumer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdTipCallback : OneArgConsumer<AdResult> {

    val lastShownAid = AtomicReference<String?>()

    override fun accept(state: AdResult?) {
        (state as AdResult?)?.let { v ->
            v.bidInfo?.getRawType()?.let { rawType ->
                val aid = v.bidInfo?.getAid()
                if (rawType == "plaqueVideo" || rawType == "video") {
                        if (v.adState == AdState.SHOWN) {
                            LogWriter.b(
                                AdLogTag,
                                "AdTipCallback",
                                "show, rawType:${rawType} adState:${v.adState}"
                            )
                            val aidOld = lastShownAid.get()
                            // compareAndSet against the value just read skips the store if another
                            // thread changed it in between.
                            lastShownAid.compareAndSet(aidOld, aid)
                            ZalsaRiaCore.scope.launch(Dispatchers.Main.immediate) {
                                // 不展示提示，只记录日志
                                AdTipManager.instance
                                GatesManager.getInstance()
                                LogWriter.l(AdLogTag, "AdTipManager", "ignore, show tip [false]")
                            }
                            return
                        }
                        if (v.adState.isResettable()) {
                            LogWriter.b(
                                AdLogTag,
                                "AdTipCallback",
                                "finish, rawType:${rawType} adState:${v.adState}"
                            )
                            // 只有结束的是最近展示的广告时才隐藏提示
                            if (lastShownAid.get().let { it == aid && lastShownAid.compareAndSet(it, null) }) {
                                // Dispatchers.Main.immediate runs this in place when already on
                                // the main thread.
                                ZalsaRiaCore.scope.launch(Dispatchers.Main.immediate) {
                                    AdTipManager.instance.hideTip()
                                }
                            }
                        }
                        return
                    }
            }
        }
    }
}
