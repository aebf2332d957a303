package app.ad.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A broadcast stream of engine events. With [replayLast] a new collector first gets the latest
 * event; [emit] waits only when a slow collector has 64 events pending.
 */
class EventFlow<T> private constructor(private val shared: MutableSharedFlow<T>) : Flow<T> by shared {

    constructor(replayLast: Boolean) : this(
        MutableSharedFlow<T>(replay = if (replayLast) 1 else 0, extraBufferCapacity = 64)
    )

    suspend fun emit(value: T) = shared.emit(value)

    fun tryEmit(value: T): Boolean = shared.tryEmit(value)
}
