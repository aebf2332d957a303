/*
 * Wraps an upstream flow and re-emits every value except Unit, dropping those silently.
 */
package app.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { value ->
            if (value !is Unit) collector.emit(value)
        }
    }
}
