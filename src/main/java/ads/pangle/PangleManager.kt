/*
 * Keeps one shared instance that maps integer keys to ad loaders; getInstance creates it lazily
 * with double-checked locking, and addProvider fills the map.
 */
package ads.pangle

import app.ad.api.loader.AdLoader
import app.service2.log.LogFactory
import java.util.concurrent.atomic.AtomicBoolean

class PangleManager private constructor() {
    
    companion object {
        @Volatile
        private var instance: PangleManager? = null
        
        fun getInstance(): PangleManager {
            return instance ?: synchronized(this) {
                instance ?: PangleManager().also { instance = it }
            }
        }
    }

    private val initialized = AtomicBoolean(false)

    init {
        LogFactory.getLogger("PangleManager")
    }

    private val providers = mutableMapOf<Int, AdLoader>()

    fun addProvider(key: Int, provider: AdLoader) {
        // A repeated key replaces the loader stored before it.
        providers[key] = provider
    }

}
