/*
 * Collects the event store flow after init and starts the dispatcher once that collection returns.
 */
package app.sdk

import app.sdk.core.collectCatching
import app.sdk.core.eventStoreFlow

internal suspend fun postInitCoroutine(sunData: SunDataSdk) {
    val flow = eventStoreFlow(false, sunData.eventStore)
    // 收集出错时，60 秒后重新投递调度任务；单个结果不做处理
    collectCatching(flow, { _ ->
        val dispatcher = sunData.dispatcher
        // Removing the task first leaves at most one pending copy in the queue.
        dispatcher.handler.removeCallbacks(dispatcher.dispatchTask)
        dispatcher.handler.postDelayed(dispatcher.dispatchTask, 60000L)
    }, { _ -> })
    sunData.dispatcher.start()
}
