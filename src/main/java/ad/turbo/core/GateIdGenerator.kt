/*
 * Hands out increasing session and ad ids from counters seeded from a preference store, so
 * numbering resumes across restarts. Each counter starts from at least its floor. The sid counter
 * is advanced and written back by ZalsaRiaCore.newSession, and nextAid does the same for ad ids.
 */
package ad.turbo.core

import com.calrinex.kv.PreferenceStore
import java.util.concurrent.atomic.AtomicInteger

/**
 * 闸口id生成器
 */
internal object GateIdGenerator {

    /**
     * 会话id生成器
     */
    val sidCounter: AtomicInteger by lazy {
        // Runs on first access, after prefs below is set. A stored value under 500000, including
        // the default 0 for a missing key, starts at 500000, so the first session id is 500001.
        AtomicInteger(prefs.getInt("gates_id:sid", 0).run {
            when {
                this < 500000 -> {
                    500000
                }
                else -> {
                    this
                }
            }
        })
    }

    /**
     * 广告id生成器
     */
    private val aidCounter: AtomicInteger by lazy {
        AtomicInteger(prefs.getInt("gates_id:aid", 0).run {
            when {
                this < 100000 -> {
                    100000
                }
                else -> {
                    this
                }
            }
        })
    }

    /**
     * key store
     */
    val prefs: PreferenceStore = PreferenceStore.open()

    /**
     * next adId
     */
    fun nextAid(): Int {
        return aidCounter.incrementAndGet()
            .also {
                // A negative value, which follows an increment past Int.MAX_VALUE, is stored as 0,
                // and the next load lifts it to 100000.
                prefs.putInt("gates_id:aid", if (it < 0) 0 else it)
            }
    }
}
