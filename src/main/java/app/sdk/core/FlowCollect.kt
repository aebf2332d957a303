package app.sdk.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Collects [flow], handing each value to [onEach]; an error the flow throws ends the collection
 * and goes to [onError] instead of the caller.
 */
suspend fun <T> collectCatching(flow: Flow<T>, onError: (Throwable) -> Unit, onEach: (T) -> Unit) {
    flow.catch { onError(it) }.collect { onEach(it) }
}
