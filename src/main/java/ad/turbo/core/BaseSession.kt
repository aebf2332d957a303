/*
 * Holds one ad session's identity and per-request state: channel, extra id, tag, an ad meta
 * binder, a weak reference to the ad handle and a teardown callback. Credentials come from this
 * state, with secret from the session id and key from subId. detach runs the stored teardown
 * callback once and drops it.
 */
package ad.turbo.core

import app.ad.core.AdHandle
import app.ad.core.item.Credentials
import ad.slot.AdMeta
import app.config2.GatesConfig
import app.util.AtomicFlag
import java.lang.ref.WeakReference

open class BaseSession(internal val sessionId: String) : Credentials {

    constructor(sid: Int) : this(sessionId = sid.toString())

    override val secret: String
        get() = sessionId
    open var channel: String = "internal"
        set(value) {
            field = value
        }
    open var extraId: String = ""
    open var tag: String = ""
    internal open var callback: Runnable? = null

    init {
        AtomicFlag()
    }

    var detached = false

    open var binder: AdMeta? = null

    open var adSessionRef: WeakReference<AdHandle>? = null

    override val key: String
        get() = subId

    var subId: String = ""


    fun bindAdSession(adSess: AdHandle) {
        adSessionRef = WeakReference(adSess)
        // A null ad id is stored in the binder as an empty string; with no binder, only the weak
        // reference is kept.
        binder?.sid = adSess.getAdId() ?: ""
    }

    /**
     * 释放
     */
    fun detach() {
        GatesConfig.logger("ctx").i("", "$this; detach callback. [cb: ${this.callback?.hashCode()}]")
        // 销毁当前session环境
        this.callback?.also {
            it.run()
            this.callback = null
        }
    }

    override fun toString(): String {
        if (subId.isNotEmpty()) {
            return "[s:$sessionId,sub:$subId]"
        }
        return "[s:$sessionId]"
    }
}
