package ad.turbo.core.preload.task.scene

import ad.turbo.core.SchedulerDispatchers
import app.util.AtomicFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Home of the preload scenes ([SchedulerLaunchA], [SchedulerLaunchB], [SchedulerLaunchC]): their
 * scope, the one-time [gate] that starts them, and the positions whose ads were shown.
 */
object SchedulerHub {
    val gate = AtomicFlag()

    val scope = CoroutineScope(SupervisorJob() + SchedulerDispatchers.dispatcher)

    /** Positions that showed an ad and want a refill. */
    val consumed = MutableSharedFlow<String>(
        extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** How often the configuration is read again (scene B). */
    var configRefreshMillis = 30 * 60 * 1000L

    /** How often expired ads are swept out of the pools (scene C). */
    var sweepMillis = 60 * 1000L
}
