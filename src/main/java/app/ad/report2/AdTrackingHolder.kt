package app.ad.report2

import app.event.EventManager
import app.config2.GatesConfig
import app.service2.log.LogWriter
import app.ad.util.callback.OneArgConsumer
import ad.slot.AdResult
import app.util.AtomicFlag

class AdTrackingHolder {

    val lisenter: OneArgConsumer<Any?> = TrackingConsumer()

    val timeout = AtomicFlag()

    class TrackingConsumer : OneArgConsumer<Any?> {

        // State must be AdResult or null, or the cast throws. A present reporter only touches
        // EventManager.getInstance(), and a missing one is logged.
        override fun accept(state: Any?) {
            (state as AdResult?)?.let { v ->
                v.reporter?.let {
                    // 只取得事件管理器实例，不再上报
                    EventManager.getInstance()
                } ?: run {
                    LogWriter.l(GatesConfig.logTag("track"), "", "no track properties")
                }
            }
        }
    }

    companion object {

        /**
         * Lazy is synchronized by default, so one instance is shared.
         */
        val lazyHolder = lazy { AdTrackingHolder() }
    }
}
