package common.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts [total] ms down in steps of [interval] ms on the main thread of [scope]: [onStart] first,
 * then [onTick] with the time left at each step, then [onFinish] once nothing is left. Cancelling
 * [scope] (or the returned job) stops it without [onFinish].
 */
fun countDownCoroutines(
    total: Long,
    interval: Long,
    scope: CoroutineScope,
    onTick: (Long) -> Unit,
    onFinish: (() -> Unit)?,
    onStart: (() -> Unit)?
): Job = scope.launch(Dispatchers.Main) {
    onStart?.invoke()
    var left = total
    while (left > 0) {
        onTick(left)
        delay(interval)
        left -= interval
    }
    onFinish?.invoke()
}
