package app.service2.api.base.advance

import app.service2.api.base.advance.model.AdvanceConfig
import app.service2.api.base.advance.model.CachedConfig
import app.service2.api.base.advance.model.ConfigSnapshot
import app.service2.api.base.app.AppInitListener

/**
 * The advance (remote) config service: the audit and ad switches the server hands out, with its
 * cache, the last good local copy and the sync.
 */
interface AuditConfigImpl : AppInitListener {
    /** The cached config, or null when none is cached or the cache holds a failure. */
    fun getCachedConfig(): CachedConfig?

    /** Loads the config (from the cache unless [forcePull] or stale, else from the server). */
    suspend fun load(forcePull: Boolean): ConfigSnapshot?

    fun isEnabled(): Boolean

    /** The last config that loaded successfully, as stored on the device. */
    fun getLocalConfig(): AdvanceConfig?

    /**
     * The cached config while fresh unless [forceFetch], else fetched from the server and cached;
     * null on failure.
     */
    suspend fun fetchRemote(forceFetch: Boolean): CachedConfig?
}
