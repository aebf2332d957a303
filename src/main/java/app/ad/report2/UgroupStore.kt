package app.ad.report2

import com.calrinex.kv.Prefs

/**
 * Where the user-group counters of the reports live: how often the app was active in all and
 * today, and when it was last active, under keys starting with [prefix].
 */
class UgroupStore(val prefix: String, val prefs: Prefs) {
    val activeTimesAllKey = "$prefix:active:all"
    val activeTimesTodayKey = "$prefix:active:today"
    val lastActiveTimeKey = "$prefix:active:last"
}
