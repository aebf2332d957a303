/*
 * Counts ad clicks in a persisted key-value store and reads impression, CPM and click counters
 * back for reporting. onAdClicked takes a lock and bumps an in-memory per-aid click count. It then
 * increments the global click total and the day-scoped click counters for the event's stage.
 * collectStats and reportDailyShows only read the store, treating a daily counter as 0 when the
 * timestamp paired with it is not from today. A stage's click counters are reset in storage only
 * when that stage's next click arrives. CounterStore addresses every stored value by its position
 * in a single key array.
 */
package app.ads.frequency

import androidx.collection.LruCache
import app.ad.report2.GatesReport
import app.config2.GatesConfig
import app.service2.log.LogWriter
import com.calrinex.kv.Prefs
import com.calrinex.kv.PreferenceStore
import app.time.CalendarUtil
import app.time.LocalClock
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

/**
 * Tracks ad impression and click frequency counters.
 */
class AdFrequencyManager {

    /**
     * Lazy singleton; the default lazy mode is synchronized, so concurrent first calls to instance
     * share one AdFrequencyManager.
     */
    companion object {
        private val instanceHolder: Lazy<AdFrequencyManager> = lazy { AdFrequencyManager() }
        val instance: AdFrequencyManager get() = instanceHolder.value
    }

    /**
     * It is declared before dbHolder but works, because the lambda runs only at the first access
     * of store, after construction has assigned dbHolder; the preference file is opened at that
     * point too.
     */
    private val storeHolder: Lazy<CounterStore> = lazy { CounterStore(dbHolder.value) }
    val store: CounterStore get() = storeHolder.value

    /**
     * Every counter and timestamp lives in this one named preference store, so values outlive the
     * process, unlike clickCountCache.
     */
    private val dbHolder: Lazy<Prefs> = lazy {
        PreferenceStore.getInstance().open("gates:ugroup")
    }

    /**
     * This is a getter, so GatesConfig.logger is called on each access rather than once.
     */
    val logger: LogWriter
        get() = GatesConfig.logger("ugp")

    init {
        FrequencyConfig()
    }

    var lastSource: AtomicReference<String> = AtomicReference("unknown")

    /**
     * Per-aid click counts are kept in memory only, for at most 32 aids; when an aid is evicted or
     * the process restarts, its count starts again from 0.
     */
    private val clickCountCache = LruCache<String, Int>(32)

    /**
     * Log an ad click event.
     */
    fun onAdClicked(event: AdEvent) {
        // The lock covers the cache update and the read-then-write sequences on the store, so two
        // clicks handled together cannot both read the same old count and lose an increment.
        synchronized(this) {
            logger.debug("onEvent", "event clicked [stg:${event.stage}, ${event.source}, ecpm:${event.ecpm}]")
            
            val aid = event.aid
            // mcont + 1 is this click's ordinal for the aid: the third click on one aid gives 3,
            // which updateClickCounters compares with the day's maximum.
            val mcont = clickCountCache.get(aid) ?: 0
            clickCountCache.put(aid, mcont + 1)
            
            // Update global click counter
            incrementGlobalClicks()
            
            // Update per-type click counters
            updateClickCounters(event, mcont + 1)
        }
    }

    /**
     * Collect all frequency statistics for debugging/reporting.
     */
    fun collectStats(full: Boolean): FrequencyStats {
        val stats = FrequencyStats()
        // This is the absolute gap in milliseconds between the system clock and LocalClock's time,
        // so the sign of the difference is dropped.
        stats.elapsed = abs(System.currentTimeMillis() - LocalClock.getLocalTime())
        stats.cpmTotal = store.getCpmTotal()
        stats.cpmAvg = store.db.getLong(store.keys[1], 0L)
        stats.cpmMax = store.db.getLong(store.keys[2], 0L)
        stats.cpmVideoTotal = store.db.getLong(store.keys[3], 0L)
        stats.cpmMsgTotal = store.db.getLong(store.keys[4], 0L)
        stats.cpmPlaqueTotal = store.db.getLong(store.keys[5], 0L)
        stats.cpmSplashTotal = store.db.getLong(store.keys[6], 0L)
        stats.impressionTotal = store.getImpressionTotal()
        stats.ipuVideoTotal = store.db.getInt(store.keys[8], 0)
        stats.ipuMsgTotal = store.db.getInt(store.keys[9], 0)
        stats.ipuPlaqueTotal = store.db.getInt(store.keys[10], 0)
        stats.ipuSplashTotal = store.db.getInt(store.keys[11], 0)
        
        // With full false, only the lifetime totals are filled and every daily field keeps
        // whatever FrequencyStats starts with.
        if (full) {
            // Daily stats with date checks
            stats.ipuVideoDaily = if (CalendarUtil.isSameDay(store.videoLastShown).first) {
                // Daily impression counters are not cleared in storage when the day changes, so
                // the last-shown timestamp decides whether the stored value still belongs to
                // today.
                store.db.getInt(store.keys[12], 0)
            } else 0
            
            stats.ipuMsgDaily = if (CalendarUtil.isSameDay(store.msgLastShown).first) {
                store.db.getInt(store.keys[13], 0)
            } else 0
            
            stats.ipuPlaqueDaily = if (CalendarUtil.isSameDay(store.plaqueLastShown).first) {
                store.getPlaqueDailyCount()
            } else 0
            
            stats.ipuSplashDaily = if (CalendarUtil.isSameDay(store.splashLastShown).first) {
                store.getSplashDailyCount()
            } else 0
            
            // Click stats
            stats.clickVideoDaily = if (CalendarUtil.isSameDay(store.videoClickLast).first) {
                // Click counters are gated on the click timestamps (keys 25–28) rather than the
                // impression timestamps, because updateClickCounters writes those alongside the
                // counts.
                store.db.getInt(store.keys[21], 0)
            } else 0
            
            stats.clickMsgDaily = if (CalendarUtil.isSameDay(store.msgClickLast).first) {
                store.db.getInt(store.keys[22], 0)
            } else 0
            
            stats.clickPlaqueDaily = if (CalendarUtil.isSameDay(store.plaqueClickLast).first) {
                store.db.getInt(store.keys[23], 0)
            } else 0
            
            stats.clickSplashDaily = if (CalendarUtil.isSameDay(store.splashClickLast).first) {
                store.db.getInt(store.keys[24], 0)
            } else 0
            
            // Max click by mcont
            stats.clickVideoMcontDaily = if (CalendarUtil.isSameDay(store.videoClickLast).first) {
                // This is the largest per-aid click ordinal seen today for video; it shares the
                // video click timestamp with the daily click count because both are reset
                // together.
                store.db.getInt(store.keys[29], 0)
            } else 0
            
            stats.clickMsgMcontDaily = if (CalendarUtil.isSameDay(store.msgClickLast).first) {
                store.db.getInt(store.keys[30], 0)
            } else 0
            
            stats.clickPlaqueMcontDaily = if (CalendarUtil.isSameDay(store.plaqueClickLast).first) {
                store.db.getInt(store.keys[31], 0)
            } else 0
            
            stats.clickSplashMcontDaily = if (CalendarUtil.isSameDay(store.splashClickLast).first) {
                store.db.getInt(store.keys[32], 0)
            } else 0
            
            // CPM daily stats
            if (CalendarUtil.isSameDay(store.videoLastShown).first) {
                store.db.getLong(store.keys[33], 0L)
            }
            if (CalendarUtil.isSameDay(store.msgLastShown).first) {
                store.db.getLong(store.keys[34], 0L)
            }
            if (CalendarUtil.isSameDay(store.plaqueLastShown).first) {
                store.db.getLong(store.keys[35], 0L)
            }
            if (CalendarUtil.isSameDay(store.splashLastShown).first) {
                store.db.getLong(store.keys[36], 0L)
            }
            
            // Peak CPM
            val videoMax = if (CalendarUtil.isSameDay(store.videoLastShown).first) {
                // Per-stage peaks are stored as Long and narrowed to Int here; a stage whose last
                // show was not today contributes 0.
                store.db.getLong(store.keys[37], 0L).toInt()
            } else 0
            val msgMax = if (CalendarUtil.isSameDay(store.msgLastShown).first) {
                store.db.getLong(store.keys[38], 0L).toInt()
            } else 0
            val plaqueMax = if (CalendarUtil.isSameDay(store.plaqueLastShown).first) {
                store.db.getLong(store.keys[39], 0L).toInt()
            } else 0
            val splashMax = if (CalendarUtil.isSameDay(store.splashLastShown).first) {
                store.db.getLong(store.keys[40], 0L).toInt()
            } else 0
            
            // For example, with a video peak of 120 today, msg at 90 today, and plaque and splash
            // last shown yesterday, maxOf(120, 90, 0, 0) gives 120.
            stats.cpmPeakMax = maxOf(videoMax, msgMax, plaqueMax, splashMax)
        }
        
        return stats
    }

    // Compares the year and the day of the year of the given time with today.
    private fun isSameDayOfYear(time: Long): Boolean = CalendarUtil.isSameDay(time).first

    /**
     * Sends threshold events from the current daily splash and plaque impression counts; it
     * changes no counter, and stages other than "splash" and "plaque" do nothing.
     */
    fun reportDailyShows(event: AdEvent) {
        when (event.stage) {
            "splash" -> {
                val splashLastShown = store.splashLastShown
                val splashDaily = if (isSameDayOfYear(splashLastShown)) {
                    store.getSplashDailyCount()
                } else 0
                
                val plaqueLastShown = store.plaqueLastShown
                val plaqueDaily = if (isSameDayOfYear(plaqueLastShown)) {
                    store.getPlaqueDailyCount()
                } else 0
                
                // For example, splashDaily 3 and plaqueDaily 1 send "splash_show_3" and
                // "total_count_4"; splashDaily 1 and plaqueDaily 2 send nothing.
                if (splashDaily >= 2) {
                    GatesReport.trackEvent("splash_show_$splashDaily", "ad", emptyMap())
                }
                // The combined count is checked separately, so it can fire even when this stage's
                // own count is below 2; for example, 1 splash and 3 plaque give "total_count_4".
                if (splashDaily + plaqueDaily >= 4) {
                    GatesReport.trackEvent("total_count_${splashDaily + plaqueDaily}", "ad", emptyMap())
                }
            }
            "plaque" -> {
                val plaqueLastShown = store.plaqueLastShown
                val plaqueDaily = if (isSameDayOfYear(plaqueLastShown)) {
                    store.getPlaqueDailyCount()
                } else 0
                
                val splashLastShown = store.splashLastShown
                val splashDaily = if (isSameDayOfYear(splashLastShown)) {
                    store.getSplashDailyCount()
                } else 0
                
                // This uses the same thresholds as the splash branch, with the stage-specific
                // event named after plaque.
                if (plaqueDaily >= 2) {
                    GatesReport.trackEvent("plaque_show_$plaqueDaily", "ad", emptyMap())
                }
                if (plaqueDaily + splashDaily >= 4) {
                    GatesReport.trackEvent("total_count_${plaqueDaily + splashDaily}", "ad", emptyMap())
                }
            }
        }
    }

    /**
     * Read-modify-write of the lifetime click total; it relies on the lock held by onAdClicked,
     * its only caller.
     */
    private fun incrementGlobalClicks() {
        val clickTotal = store.db.getInt(store.keys[20], 0) + 1
        store.db.putInt(store.keys[20], clickTotal)
    }

    /**
     * mcont is the aid's click ordinal including this click; the four stage branches differ only
     * in which keys they use.
     */
    private fun updateClickCounters(event: AdEvent, mcont: Int) {
        when (event.stage) {
            "video" -> {
                // The previous click time is read and tested before the putLong below overwrites
                // it; tested afterwards, every click would look like a same-day click and the
                // daily counters would never reset.
                val lastSource = store.videoClickLast
                val isSameDay = isSameDayOfYear(lastSource)
                
                val dayIndex = Calendar.getInstance().timeInMillis
                // Stores this click's time in epoch millis as the new last video click, which
                // collectStats and the next click use for their same-day test.
                store.db.putLong(store.keys[25], dayIndex)
                
                // On the first click of a new day, the daily count and the per-aid maximum start
                // from 0 before this click is added.
                if (!isSameDay) {
                    store.db.putInt(store.keys[21], 0)
                    store.db.putInt(store.keys[29], 0)
                }
                
                // Only the largest ordinal is kept: if the last click was yesterday with count 5
                // and max 3, a second click today on one aid resets both, then sets max 2 and
                // count 1.
                if (store.db.getInt(store.keys[29], 0) < mcont) {
                    store.db.putInt(store.keys[29], mcont)
                }
                
                // The increment comes after the reset, so the first click of the day leaves the
                // count at 1.
                store.db.putInt(store.keys[21], store.db.getInt(store.keys[21], 0) + 1)
            }
            "msg" -> {
                // Same sequence as the video branch, using the msg keys 26, 22 and 30.
                val lastSource = store.msgClickLast
                val isSameDay = isSameDayOfYear(lastSource)
                
                val dayIndex = Calendar.getInstance().timeInMillis
                store.db.putLong(store.keys[26], dayIndex)
                
                if (!isSameDay) {
                    store.db.putInt(store.keys[22], 0)
                    store.db.putInt(store.keys[30], 0)
                }
                
                if (store.db.getInt(store.keys[30], 0) < mcont) {
                    store.db.putInt(store.keys[30], mcont)
                }
                
                store.db.putInt(store.keys[22], store.db.getInt(store.keys[22], 0) + 1)
            }
            "plaque" -> {
                // Same sequence, using the plaque keys 27, 23 and 31.
                val lastSource = store.plaqueClickLast
                val isSameDay = isSameDayOfYear(lastSource)
                
                val dayIndex = Calendar.getInstance().timeInMillis
                store.db.putLong(store.keys[27], dayIndex)
                
                if (!isSameDay) {
                    store.db.putInt(store.keys[23], 0)
                    store.db.putInt(store.keys[31], 0)
                }
                
                if (store.db.getInt(store.keys[31], 0) < mcont) {
                    store.db.putInt(store.keys[31], mcont)
                }
                
                store.db.putInt(store.keys[23], store.db.getInt(store.keys[23], 0) + 1)
            }
            "splash" -> {
                // Same sequence, using the splash keys 28, 24 and 32.
                val lastSource = store.splashClickLast
                val isSameDay = isSameDayOfYear(lastSource)
                
                val dayIndex = Calendar.getInstance().timeInMillis
                store.db.putLong(store.keys[28], dayIndex)
                
                if (!isSameDay) {
                    store.db.putInt(store.keys[24], 0)
                    store.db.putInt(store.keys[32], 0)
                }
                
                if (store.db.getInt(store.keys[32], 0) < mcont) {
                    store.db.putInt(store.keys[32], mcont)
                }
                
                store.db.putInt(store.keys[24], store.db.getInt(store.keys[24], 0) + 1)
            }
            else -> logger.warn("onEvent", "unknown ad event click [stg:${event.stage}, ${event.source}, ecpm:${event.ecpm}]")
        }
    }

    /**
     * Storage wrapper for frequency counters.
     */
    class CounterStore(val db: Prefs) {
        /**
         * Callers address values by index into this array, so inserting or reordering entries
         * changes which stored key each index refers to; each entry is read with the getter
         * matching its noted type, and absent keys yield the default 0.
         */
        val keys = arrayOf(
            "cpm:total",             // 0  — Long
            "cpm:avg",               // 1  — Long
            "cpm:max",               // 2  — Long
            "cpm:video:total",       // 3  — Long
            "cpm:msg:total",         // 4  — Long
            "cpm:plaque:total",      // 5  — Long
            "cpm:splash:total",      // 6  — Long
            "ipu:total",             // 7  — Int
            "ipu:video:total",       // 8  — Int
            "ipu:msg:total",         // 9  — Int
            "ipu:plaque:total",      // 10 — Int
            "ipu:splash:total",      // 11 — Int
            "ipu:video:daily",       // 12 — Int
            "ipu:msg:daily",         // 13 — Int
            "ipu:plaque:daily",      // 14 — Int
            "ipu:splash:daily",      // 15 — Int
            "at:video:last",         // 16 — Long (epoch millis)
            "at:msg:last",           // 17 — Long
            "at:plaque:last",        // 18 — Long
            "at:splash:last",        // 19 — Long
            "click:total",           // 20 — Int
            "click:video:daily",     // 21 — Int
            "click:msg:daily",       // 22 — Int
            "click:plaque:daily",    // 23 — Int
            "click:splash:daily",    // 24 — Int
            "at:video:click:last",   // 25 — Long (epoch millis)
            "at:msg:click:last",     // 26 — Long
            "at:plaque:click:last",  // 27 — Long
            "at:splash:click:last",  // 28 — Long
            "click:video:mcont:daily",   // 29 — Int
            "click:msg:mcont:daily",     // 30 — Int
            "click:plaque:mcont:daily",  // 31 — Int
            "click:splash:mcont:daily",  // 32 — Int
            "cpm:video:daily",       // 33 — Long
            "cpm:msg:daily",         // 34 — Long
            "cpm:plaque:daily",      // 35 — Long
            "cpm:splash:daily",      // 36 — Long
            "cpm:video:max",         // 37 — Long
            "cpm:msg:max",           // 38 — Long
            "cpm:plaque:max",        // 39 — Long
            "cpm:splash:max"         // 40 — Long
        )
        
        // CPM
        fun getCpmTotal(): Long = db.getLong(keys[0], 0L)
        
        // IPU
        fun getImpressionTotal(): Int = db.getInt(keys[7], 0)
        
        /**
         * Read from storage on every access; it is 0 when the key has never been written.
         */
        val videoLastShown: Long get() = db.getLong(keys[16], 0L)
        
        val msgLastShown: Long get() = db.getLong(keys[17], 0L)
        
        val plaqueLastShown: Long get() = db.getLong(keys[18], 0L)
        
        val splashLastShown: Long get() = db.getLong(keys[19], 0L)
        
        // Click tracking
        val plaqueClickLast: Long get() = db.getLong(keys[27], 0L)
        /**
         * Click timestamps written by updateClickCounters; each is 0 until that stage's first
         * click.
         */
        val splashClickLast: Long get() = db.getLong(keys[28], 0L)
        val msgClickLast: Long get() = db.getLong(keys[26], 0L)
        val videoClickLast: Long get() = db.getLong(keys[25], 0L)
        
        // Daily counts
        fun getPlaqueDailyCount(): Int = db.getInt(keys[14], 0)
        /**
         * Returns the stored daily impression count with no date check; callers pair it with the
         * matching last-shown timestamp before trusting it.
         */
        fun getSplashDailyCount(): Int = db.getInt(keys[15], 0)
    }
}
