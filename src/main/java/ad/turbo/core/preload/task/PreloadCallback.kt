package ad.turbo.core.preload.task

import ad.slot.AdResult
import ad.slot.AdState
import ad.turbo.core.preload.task.scene.SchedulerHub
import app.ad.util.callback.OneArgConsumer

/**
 * Refills a position once one of its ads has been shown: passes the position to
 * [SchedulerHub.consumed], where the refill scene picks it up.
 */
class PreloadCallback : OneArgConsumer<AdResult> {
    override fun accept(result: AdResult) {
        if (result.adState == AdState.SHOWN && !result.adMeta.isPositionEmpty()) {
            SchedulerHub.consumed.tryEmit(result.adMeta.adPosition)
        }
    }
}
