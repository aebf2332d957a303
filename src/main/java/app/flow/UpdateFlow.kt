package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A load state that can be read ([value]) and watched ([flow]). [postValue] records a new value
 * and hands it to the watchers; unless [emitSame] is set, posting the current value again does
 * nothing. New watchers first get the last [replay] values.
 */
class UpdateFlow<T>(private val emitSame: Boolean, replay: Int) {
    private val shared = MutableSharedFlow<Result<T>>(
        replay = replay, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Volatile
    var value: Result<T>? = null
        private set

    val flow: Flow<Result<T>> get() = shared

    @Synchronized
    fun postValue(v: T) {
        val next = Result.success(v)
        if (!emitSame && value == next) return
        value = next
        shared.tryEmit(next)
    }
}
