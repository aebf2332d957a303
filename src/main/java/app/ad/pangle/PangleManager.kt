/*
 * Holds one process-wide instance with an atomic initialized flag, a logger and a mutable map of
 * AdLoader objects keyed by Int.
 */
package app.ad.pangle

import app.ad.api.loader.AdLoader
import app.service2.log.LogFactory
import java.util.concurrent.atomic.AtomicBoolean

class PangleManager private constructor() {
    val initialized = AtomicBoolean(false)
    val logger = LogFactory.getLogger("PangleManager")

    val providers = mutableMapOf<Int, AdLoader>()

    companion object {
        @Volatile
        private var instance: PangleManager? = null

        // The volatile field plus the second null check inside synchronized keep concurrent first
        // calls from creating two instances.
        fun getInstance(): PangleManager = instance ?: synchronized(this) {
            instance ?: PangleManager().also {
                instance = it
            }
        }
    }
}
