/*
 * Keeps per-sid request, success and failure counters, an hourly success count and the last
 * success time in the preference store, so they survive restarts. SidStats carries one sid's
 * operations, and every stored key is built by keyFor as sid plus a suffix. The hourly count
 * restarts at 1 whenever the last success falls outside the current clock hour. isSuccessStale
 * also writes that count back to 0 when it is queried after the hour ends.
 */
package app.ad.report

import com.calrinex.kv.PreferenceStore
import com.calrinex.kv.Prefs
import java.util.Calendar

/**
 * 广告位成功/失败状态存储
 *
 * 维护每个广告位（sid）的请求计数、成功/失败统计和本小时成功次数。
 * 使用 PreferenceStore 持久化，确保进程重启后的状态连续性。
 *
 * ### 核心能力
 * 1. **本小时成功计数** — 跨小时重置（[recordSuccess]）
 * 2. **请求/成功/失败计数** — 持久化累计统计
 * 3. **上次成功时间** — 判断数据新鲜度（跨小时则重置本小时成功数）
 *
 * ### 存储
 * - 使用 [PreferenceStore] 中的 "gates:sidst" 存储
 */
object SidStateStore {
    @get:JvmName("prefsStore")
    private val prefs by lazy {
        PreferenceStore.getDefault().open("gates:sidst")
    }

    /** sid 与后缀拼接的 key 缓存，避免每次操作重复拼接字符串 */
    private val keyCache = HashMap<Int, String>(128)

    /** sid 统计单例缓存，避免同一 sid 重复创建 SidStats 对象 */
    private val statsCache = HashMap<String, SidStats>(64)

    private fun getPrefs(): Prefs = prefs

    /**
     * 获取广告位在当前小时内的成功次数
     *
     * @param sid 广告位 ID
     * @return 当前小时内的成功次数
     */
    fun getConsecutiveSuccess(sid: String): Int {
        // A sid that never succeeded has a stored time of 0, which falls in another year, so it
        // reads as stale and returns 0.
        if (getStats(sid).isSuccessStale()) return 0
        return getPrefs().getInt(keyFor(sid, ":suc:h"), 0)
    }

    /**
     * 获取或创建广告位的统计对象
     *
     * @param sid 广告位 ID
     * @return [SidStats] 缓存对象
     */
    fun getStats(sid: String): SidStats {
        return statsCache[sid] ?: SidStats(sid).also { statsCache[sid] = it }
    }

    private fun keyFor(sid: String, suffix: String): String {
        val hash = sid.hashCode() * 31 + suffix.hashCode()
        // Different sid and suffix pairs can share a hash. The length, prefix and suffix checks
        // together prove the cached string equals sid plus suffix; otherwise the string is rebuilt
        // and replaces the entry.
        return keyCache[hash]?.takeIf {
            it.length == sid.length + suffix.length && it.startsWith(sid) && it.endsWith(suffix)
        } ?: (sid + suffix).also { keyCache[hash] = it }
    }

    /** SID 级别的统计数据，合并请求/成功/失败/本小时成功计数 */
    class SidStats(private val sid: String) {
        /**
         * Held in memory only; it is raised on each recordSuccess and is not reset or stored by
         * this class.
         */
        var successStreak: Int = 0

        /** 增加请求计数，返回之前的值 */
        fun incrementRequestCount(): Int {
            // Returns the value before this request, so the first call yields 0.
            val v = getPrefs().getInt(keyFor(sid, ":req"), 0)
            getPrefs().putInt(keyFor(sid, ":req"), v + 1)
            return v
        }

        /** 记录成功事件，返回之前的累计成功次数。跨小时会重置本小时成功计数。 */
        fun recordSuccess(): Int {
            successStreak++
            val v = getPrefs().getInt(keyFor(sid, ":suc"), 0)
            getPrefs().putInt(keyFor(sid, ":suc"), v + 1)
            val last = getLastSuccessTime()
            // 新 sid（上次成功时间=0）直接开始计数
            if (last < 1000) {
                setStreak(1)
            } else if (isSuccessStale()) {
                setStreak(1)
            } else {
                // Within the same hour getConsecutiveSuccess sees fresh data and returns the
                // stored count, so for example 2 becomes 3.
                setStreak(getConsecutiveSuccess(sid) + 1)
            }
            // 判断过期后再写入本次成功时间
            val now = System.currentTimeMillis()
            getPrefs().putLong(keyFor(sid, ":sucAt"), now)
            return v
        }

        /** 增加失败计数，返回之前的累计失败次数 */
        fun incrementFailCount(): Int {
            val f = getFailCount()
            getPrefs().putInt(keyFor(sid, ":fail1"), f + 1)
            return f
        }

        /** 获取累积失败次数 */
        fun getFailCount(): Int {
            return getPrefs().getInt(keyFor(sid, ":fail1"), 0)
        }

        /**
         * 判断上次成功数据是否过期（跨天/跨小时），过期时将本小时成功数重置为 0
         */
        fun isSuccessStale(): Boolean {
            val lastDate = getLastSuccessTime()
            val last = Calendar.getInstance().apply { timeInMillis = lastDate }
            val now = Calendar.getInstance()
            // Freshness means the same year, day-of-year and hour in the default time zone. 10:59
            // followed by 11:00 counts as stale.
            if (now.get(Calendar.YEAR) != last.get(Calendar.YEAR) ||
                now.get(Calendar.DAY_OF_YEAR) != last.get(Calendar.DAY_OF_YEAR) ||
                now.get(Calendar.HOUR_OF_DAY) != last.get(Calendar.HOUR_OF_DAY)
            ) {
                // Resets only the stored hourly count; successStreak and the stored success time
                // stay unchanged.
                setStreak(0)
                return true
            }
            return false
        }

        private fun getLastSuccessTime(): Long {
            return getPrefs().getLong(keyFor(sid, ":sucAt"), 0)
        }

        private fun setStreak(streak: Int) {
            getPrefs().putInt(keyFor(sid, ":suc:h"), streak)
        }
    }
}
