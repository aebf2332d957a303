package ad.slot.state

import app.ad.core.callback.IBaseAd
import app.ad.core.item.Credentials

interface AdItem {
    val slot: Credentials?
    val color: Color

    /**
     * The constructor value is not kept as a property, so only the name and ordinal can be read.
     */
    enum class Color(value: Int) {
        WHITE(0),
        GREEN(1),
    }

    val report: IBaseAd

    enum class State {
        READY,
        CONSUMED,
        LOCKED,
        DROPPED,
    }

    var id: String?
    val isTimedOut: Boolean
    fun markConsumed()
    fun markLocked()

    /** True once the item has outlived its cache time. */
    fun isExpired(): Boolean
    /** Id of the load request that produced the item. */
    fun requestId(): String
    /** Takes the item out of play for [reason] ("toolow", "timeout", "repl", ...). */
    fun drop(reason: String)
}
