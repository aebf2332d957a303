/*
 * Runs one waterfall layer: the ecpm value selects a layer, a LayerLoader loads it, and each
 * result on its output flow goes to the strategy. State is shared through the strategy: its
 * counter tracks attempts, the last ecpm and finished layers, and its events channel gets a type 0
 * event at start and a type 1 event per success. After each result the consumer either completes
 * the waterfall or asks the queue for the next layer.
 */
package app.ad.strategy.waterfall

import app.consume.ConsumeQueue
import app.service2.log.LogWriter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * 单瀑布层计算任务
 */
internal class WaterfallSingleLayerConsumer(
    private val strategy: WaterfallStrategy, // 用于处理事件的strategy
    private val ecpm: Any,
    private val queue: ConsumeQueue   // 用于触发下一层的加载
) {
    suspend fun run() {
        // ecpm must be a Number, otherwise a ClassCastException is thrown before any counter or
        // event changes.
        val ecpmValue = (ecpm as Number).toInt()
        val layer = strategy.waterfall.layerList.layers[ecpmValue]
        val layerFlow: Flow<Result<Int>> = if (layer == null) {
            flowOf(Result.failure(NullPointerException("No layer found with ecpm[$ecpmValue]")))
        } else {
            strategy.counter.let {
                it.attempts++
                it.lastEcpm = ecpmValue
            }
            LogWriter.start(
                strategy.getTag(),
                "${strategy.strategyName},[layer: $ecpmValue]; start load"
            )
            val loader = strategy.LayerLoader(
                layer,
                strategy.waterfall.biddingCodes,
                strategy.waterfall.normalCodes
            )
            loader.run()
            LayerEvent(ecpmValue).let {
                it.type = 0
                strategy.events.send(it)
            }
            loader.outputFlow
        }
        layerFlow
            .collect { result ->
                val goEnd = if (result.isSuccess) {
                    strategy.counter.lastFinished++
                    strategy.onLayerResult(ecpmValue, result.getOrNull())
                        .also {
                            LayerEvent(ecpmValue).let {
                                it.type = 1
                                strategy.events.send(it)
                            }
                        }
                } else {
                    // A failed result, including the missing-layer failure above, never ends the
                    // waterfall by itself; it falls through to consuming the next queued layer.
                    false
                }

                // 上次请求结束，判断是否要进行下一次请求
                if (goEnd) {
                    strategy.onLayerCompleted(strategy.counter.lastFinished)
                } else {
                    // 开始下一次请求
                    if (!queue.consumeNext()) {
                        // When the queue has nothing left to consume, the waterfall ends with the
                        // current finished count.
                        strategy.onLayerCompleted(strategy.counter.lastFinished)
                    }
                }
            }
    }
}
