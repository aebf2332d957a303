/*
 * Counts ad shows per ad type. recordShow looks up or creates one helper per type, then increments
 * a total kept in the store and an in-memory sequence that restarts with each process.
 */
package app.ad.report

import com.calrinex.kv.PreferenceStore
import java.util.concurrent.atomic.AtomicInteger

/**
 * 广告显示计数器，用于广告展示时序统计
 *
 * 维护每个广告类型的累计展示次数和本进程内的展示序号。
 *
 * ### 存储
 * - 累计展示次数保存在 [PreferenceStore] 的 "gates:adast" 存储中
 */
object AdShowCounter {
    private val prefs by lazy {
        PreferenceStore.getDefault().open("gates:adast")
    }

    private val helperCache = HashMap<String, AdTypeHelper>()

    /**
     * 记录一次广告展示，递增累计展示次数并返回当前次数和序号
     *
     * @param adType 广告类型
     * @return 广告类型的 (累计展示次数, 本进程内展示序号)
     */
    fun recordShow(adType: String): Pair<Int, Int> {
        // The re-check under the lock makes a concurrent caller reuse a helper that another thread
        // has just stored.
        val helper = helperCache[adType] ?: synchronized(helperCache) {
            helperCache[adType] ?: AdTypeHelper(adType).also { helperCache[adType] = it }
        }
        val total = synchronized(helper.showKey) {
            val next = prefs.getInt(helper.showKey, 0) + 1
            prefs.putInt(helper.showKey, next)
            next
        }
        // Counts from 1 per type within this process and is never persisted.
        val seq = helper.showSequence.incrementAndGet()
        return total to seq
    }

    private class AdTypeHelper(val adType: String) {
        val showKey = "$adType:show:useq"
        val showSequence = AtomicInteger()
    }
}
