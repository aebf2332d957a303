/*
 * Views a parent session under the same session id. Binder, channel, callback and ad session
 * reference read and write through to the parent. Extra id and tag are local copies that start
 * from the parent's values. subId and detached are not overridden, so the wrapper keeps its own,
 * starting empty and false.
 */
package ad.turbo.core

import app.ad.core.AdHandle
import ad.slot.AdMeta
import java.lang.ref.WeakReference

/**
 * Session包装器
 */
internal class WrappedSession(private val parent: BaseSession) : BaseSession(parent.sessionId) {
    private var wrappedExtraId: String = parent.extraId
    private var wrappedTag: String = parent.tag

    override var binder: AdMeta?
        get() = parent.binder
        set(value) {
            parent.binder = value
        }

    override var channel: String
        get() = parent.channel
        set(value) {
            parent.channel = value
        }

    override var extraId: String
        get() = wrappedExtraId
        set(value) {
            wrappedExtraId = value
        }

    override var tag: String
        get() = wrappedTag
        set(value) {
            wrappedTag = value
        }

    /**
     * Detaching the wrapper or its parent runs and clears the same stored callback, so it runs
     * once across both.
     */
    override var callback: Runnable?
        get() = parent.callback
        set(value) {
            parent.callback = value
        }

    override var adSessionRef: WeakReference<AdHandle>?
        get() = parent.adSessionRef
        set(value) {
            parent.adSessionRef = value
        }

    override fun toString(): String {
        // The wrap marker shows only when the extra ids differ: session 42, parent extraId "a" and
        // wrapper "b" give [s:42,wrap].
        val s = if (parent.extraId == wrappedExtraId) {
            if (subId.isNotEmpty()) {
                "[s:$sessionId,sub:$subId]"
            } else "[s:$sessionId]"
        } else {
            if (subId.isNotEmpty()) {
                "[s:$sessionId,sub:$subId,wrap]"
            } else "[s:$sessionId,wrap]"
        }
        return s
    }
}
