package ad.cache

import ad.slot.state.AdItem
import android.os.SystemClock
import app.ad.core.callback.IBaseAd
import app.ad.core.item.Credentials

/**
 * A loaded ad held in a cache pool. It moves READY -> LOCKED (taken into a pool) -> CONSUMED
 * (shown) or DROPPED, tells its [CacheListener] of each step once, and expires [expiryOffset]
 * milliseconds after it was made.
 */
open class SkuItem(
    override val report: IBaseAd,
    ctx: Credentials,
    private val requestId: String,
) : AdItem {

    override val slot: Credentials? = ctx
    override var color: AdItem.Color = AdItem.Color.WHITE
    override var id: String? = report.getAid()

    /** Clock of [SystemClock.elapsedRealtime] when the item was made. */
    val createdAt: Long = SystemClock.elapsedRealtime()

    /** How long the item may stay cached, in milliseconds. */
    var expiryOffset: Long = DEFAULT_EXPIRY_MILLIS

    /** Key of the item in the session tracker. */
    val key: String get() = id ?: requestId

    @Volatile
    var state: AdItem.State = AdItem.State.READY
        private set

    private var callback: CacheListener? = null

    fun setCacheCallback(callback: CacheListener?) {
        this.callback = callback
    }

    /** Expired items rank last in the pools and are dropped as "timeout". */
    override val isTimedOut: Boolean
        get() = isExpired()

    override fun isExpired(): Boolean = SystemClock.elapsedRealtime() > createdAt + expiryOffset

    override fun requestId(): String = requestId

    override fun markLocked() {
        if (move(AdItem.State.READY, AdItem.State.LOCKED)) callback?.onStocked(this)
    }

    override fun markConsumed() {
        if (move(AdItem.State.LOCKED, AdItem.State.CONSUMED) || move(AdItem.State.READY, AdItem.State.CONSUMED)) {
            callback?.onConsumed(this)
        }
    }

    override fun drop(reason: String) {
        if (move(AdItem.State.LOCKED, AdItem.State.DROPPED) || move(AdItem.State.READY, AdItem.State.DROPPED)) {
            callback?.onDrop(this, reason)
        }
    }

    @Synchronized
    private fun move(from: AdItem.State, to: AdItem.State): Boolean {
        if (state != from) return false
        state = to
        return true
    }

    override fun toString(): String = "[req:$requestId, $state, $report]"

    companion object {
        const val DEFAULT_EXPIRY_MILLIS = 30 * 60 * 1000L
    }
}

/**
 * An ad that loaded but failed a check (e.g. below the floor, [code] 50203): never cached, only
 * handed to [CacheListener.onDrop].
 */
class FailedSkuItem(report: IBaseAd, ctx: Credentials, requestId: String, val code: Int) :
    SkuItem(report, ctx, requestId) {
    override fun isExpired(): Boolean = true
}
