package ad.gomore.manager

import app.ad.api.loader.AdLoader
import app.service2.log.LogFactory
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The one ad provider registry: the ad services (GroMore and Pangle) start their SDK at most once,
 * guarded by [initialized], and register one [AdLoader] per ad type key in [providers], which
 * their getAdLoader reads.
 */
class GomoreManager private constructor() {
    val initialized = AtomicBoolean(false)
    val logger = LogFactory.getLogger("GomoreManager")

    val providers = mutableMapOf<Int, AdLoader>()

    /** Registers [provider] for [key]; a repeated key replaces the loader stored earlier. */
    fun register(key: Int, provider: AdLoader) {
        providers[key] = provider
    }

    companion object {
        val instance: GomoreManager by lazy { GomoreManager() }
    }
}
