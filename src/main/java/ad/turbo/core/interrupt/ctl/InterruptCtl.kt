package ad.turbo.core.interrupt.ctl

import ad.turbo.core.BaseSession
import app.ad.core.GatesLiveManager

/**
 * Decides whether a load or show of a session may go ahead. The default [controller] rejects
 * every request while the engine is not enabled through [GatesLiveManager].
 */
fun interface InterruptCtl {

    fun check(ctx: BaseSession): Result

    class Result(val success: Boolean, val msg: String = "")

    companion object {
        @Volatile
        var controller: InterruptCtl = InterruptCtl {
            if (GatesLiveManager.getInstance().enabled) Result(true)
            else Result(false, "gates_disabled")
        }
    }
}
