/*
 * Exposes one lazily created ScanState shared through the companion object.
 */
package app.util

import app.state.ScanState

class StateHolder {

    companion object {

        val EMPTY: StateHolder? = null

        val state: ScanState by lazy { ScanState() }
    }
}
