/*
 * Sealed base shared by the load modes; run starts work from the session, registry and slot config
 * and returns whether a worker was started.
 */
package app.mode

import app.ad.core.callback.AdCallback
import ad.slot.SlotConfig
import ad.turbo.core.BaseSession
import app.service2.log.LogWriter
import ad.slot.AdMeta
import ad.slot.StrategyRegistry

sealed class ModeBase(
    protected val gCtx: BaseSession,
    protected val meta: AdMeta,
    protected val adc: StrategyRegistry,
    protected val strategy: SlotConfig,
    val callback: AdCallback?,
    protected val log: LogWriter,
) {

    abstract fun run(): Boolean

}
