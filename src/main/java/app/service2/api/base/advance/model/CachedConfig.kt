package app.service2.api.base.advance.model

/**
 * An [AdvanceConfig] as cached on the device: when it was fetched ([fetchTime], ms) and how long
 * it stays fresh ([ttl], ms).
 */
data class CachedConfig(val config: AdvanceConfig, val fetchTime: Long, val ttl: Long) {
    fun isExpired(now: Long = System.currentTimeMillis()): Boolean = now - fetchTime >= ttl || now < fetchTime
}
