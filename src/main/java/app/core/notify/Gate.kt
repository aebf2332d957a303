/*
 * Reports an on/off state both as a Flow of Booleans and on demand.
 */
package app.core.notify

import kotlinx.coroutines.flow.Flow

interface Gate {
    val stateFlow: Flow<Boolean>
    fun isEnabled(): Boolean
}
