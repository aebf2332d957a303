/*
 * Re-emits each upstream value cast to Boolean; a non-Boolean value makes collection throw.
 */
package app.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow(private val upstream: Flow<Any>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value -> collector.emit(value as Boolean) }
    }
}
