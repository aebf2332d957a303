/*
 * Exposes one flow of Result<Int> values, each carrying a success or a failure.
 */
package app.core.lifecycle

import kotlinx.coroutines.flow.Flow

interface FlowSource {
    fun flow(): Flow<Result<Int>>
}
