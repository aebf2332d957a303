/*
 * Starts a load for one slot config by asking the shared strategy factory for a worker, then
 * starting it and, when a callback exists, attaching it and storing a LoadTask on the session. If
 * creating the worker fails, the run ends with false: a LoadException gives the callback a
 * placeholder ad through onResult, and any other exception gives it error 500011.
 */
package app.mode

import app.ad.core.callback.AdCallback
import ad.slot.SlotConfig
import ad.turbo.core.BaseSession
import app.ad.PlaceholderAd
import app.service2.log.LogWriter
import ad.slot.AdMeta
import ad.slot.StrategyRegistry
import ad.load.worker.LoadWorker
import ad.load.worker.error.LoadException
import app.ad.load.strategy.LoadStrategyFactory

class GroupLoadMode(
    gCtx: BaseSession,
    meta: AdMeta,
    adc: StrategyRegistry,
    strategy: SlotConfig,
    callback: AdCallback?,
    log: LogWriter
) : ModeBase(gCtx, meta, adc, strategy, callback, log) {

    override fun run(): Boolean {
        val worker = try {
            LoadStrategyFactory.getInstance().createWorker(gCtx, strategy.name ?: "")
        } catch (e: Exception) {
            log.tagged("gMode").error(
                "$gCtx; can not create group by [${strategy.name}] [${strategy.type}]; (${e.message})"
            )

            when (e) {
                is LoadException -> {
                    val a =
                        PlaceholderAd(gCtx.sessionId, strategy.type ?: "t", meta.adPosition)
                    callback?.onResult(a)
                }

                else -> {
                    callback?.onError(
                        500011,
                        "can not create group by [${strategy.name}] [${strategy.type}]"
                    )
                }
            }
            return false
        }
        worker as LoadWorker

        // A strategy id equal to the session id is logged as a newly built strategy; any other id
        // is logged as an existing one being reused.
        if (worker.strategy.id == gCtx.sessionId) {
            log.tagged("gMode").info("$gCtx; loadding with a new strategy")
        } else {
            log.tagged("gMode").info(
                "$gCtx; loadding from a exists strategy [${worker.strategy}, stg:${worker.name}]"
            )
        }

        worker.start()
        val task = if (callback != null) {
            worker.attach(callback, meta.getLifecycleOwner())
            LoadTask(worker, this)
        } else {
            null
        }
        // Without a callback this sets the session's callback to null, and the worker keeps
        // running unattached.
        gCtx.callback = task

        return true
    }


}
