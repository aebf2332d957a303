/*
 * Builds and enriches analytics events for ads and app state. The ad tracking methods copy an ad's
 * fields into a map through accepts() and pass the map to trackEvent, which forwards it to
 * EventReporter.send as an "ad" or "state" event. GatesEventListener edits each event's params in
 * place: it adds app info (built lazily by initAppParams), install and activity counters, and
 * impression statistics. UgroupListener keeps persistent counters for selected events; when
 * certain first occurrences or keyword events are seen, it writes a "cugroup" value and calls
 * GatesManager.triggerReport.
 */
package app.ad.report2

import android.content.pm.PackageManager
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ads.frequency.AdFrequencyManager
import ad.turbo.core.ConfigStore
import ad.turbo.core.ZalsaRiaCore
import app.ad.core.GatesManager
import ad.slot.AdMeta
import ad.slot.AdSourceMeta
import ad.slot.AdState
import ad.slot.AdStrategyMeta
import ad.slot.Reportable
import app.ad.BaseAd
import app.time.CalendarUtil
import app.time.LocalClock
import app.context.AppContext
import app.event.EventListener
import app.event.EventReporter
import app.event.EventSink
import app.util.AtomicFlag
import com.calrinex.kv.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * 埋点上报管理类
 */
object GatesReport {

    /**
     * Stays empty until initAppParams runs. GatesEventListener treats an empty map as the sign
     * that initialization is still needed.
     */
    var appInfoParams: Map<String, String> = emptyMap()

    /**
     * Stores its result in report.appInfoParams instead of returning it. The label comes from
     * archive info first, then from installed application info. Each NameNotFoundException turns
     * into an empty label rather than failing.
     */
    fun initAppParams(report: GatesReport) {
        val params = ArrayMap<String, String>()

        val context = AppContext.getContext()
        val pkgName = AppContext.getContext().packageName
        val pkgInfo = try {
            // The archive's sourceDir and publicSourceDir must be set before getApplicationLabel,
            // because the label's resources are loaded from those paths.
            context.packageManager.getPackageArchiveInfo(pkgName, 1)?.applicationInfo?.apply {
                sourceDir = pkgName
                publicSourceDir = pkgName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

        val appName = pkgInfo?.let { context.packageManager.getApplicationLabel(it).toString() } ?: ""
        // The fallback lookup runs only when the archive path produced an empty label.
        val appName2 = if (appName.isNotEmpty()) appName else {
            try {
                val pm = AppContext.getContext().packageManager
                pm.getApplicationLabel(pm.getApplicationInfo(AppContext.getContext().packageName, 0)).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }

        val rtEnv = ZalsaRiaCore.getRtEnv()
        // "app_id" and "appid" carry the same value under both keys.
        params["app_id"] = rtEnv.appId
        params["appid"] = rtEnv.appId
        params["app_id_name"] = appName2
        params["pid"] = rtEnv.pid
        params["buy_act"] = rtEnv.buyAct
        params["buy_id"] = rtEnv.buyId
        // Falls back to an empty string while no config has been loaded.
        params["ad_cfg_md5"] = ConfigStore.configs.value?.config?.getMd5() ?: ""
        params["gates__v"] = "v3"
        params["gates__vc"] = "3.0.2.20230728_1"

        report.appInfoParams = params
    }

    /**
     * Always returns all three keys. msgExt defaults to an empty string, so "gates_err_msg_ext1"
     * is present even when unused.
     */
    fun buildErrorParams(code: Int, msg: String, msgExt: String = ""): ArrayMap<String, String> {
        return arrayMapOf(
            "gates_err_code" to code.toString(),
            "gates_err_msg" to msg,
            "gates_err_msg_ext1" to msgExt
        )
    }

    /**
     * Writes only the code and message into the caller's map and overwrites any existing values.
     * No ext key is added, unlike buildErrorParams.
     */
    fun putErrorInfo(code: Int, msg: String, mutableMap: MutableMap<String, Any>) {
        mutableMap.put("gates_err_code", code.toString())
        mutableMap.put("gates_err_msg", msg)
    }

    /**
     * RESUMED maps to "resume", DESTROYED to "destroy", and a null owner to "none". INITIALIZED,
     * CREATED and STARTED all map to "pause"; for example, STARTED is below RESUMED and is not
     * DESTROYED.
     */
    fun lifecycleState(owner: LifecycleOwner?): String {
        return owner?.lifecycle?.currentState?.let { state ->
            when {
                state.isAtLeast(Lifecycle.State.RESUMED) -> "resume"
                state == Lifecycle.State.DESTROYED -> "destroy"
                else -> "pause"
            }
        } ?: "none"
    }

    fun trackEvent(ev: String, eventScope: String, map: Map<String, Any>) {
        val type = if (EventReporter.isAdScope(eventScope)) "ad" else "state"
        EventReporter.send(ev, eventScope, type, map)
    }

    /**
     * Works in two stages. SHOWING, SHOWN and ONPAID first emit "ad_show", "ad_showed" or "ad_pay"
     * through trackAdEvent. CLICKED, SHOWN and SHOW_FAIL then emit a second event, so SHOWN
     * produces both "ad_showed" and "ad_impression".
     */
    fun trackAdLifecycleEvent(
        ad: Reportable, adState: AdState,
        adMeta: AdMeta?, map: Map<String, Any>
    ) {
        val evKey = when (adState) {
            AdState.SHOWING -> "show"
            AdState.SHOWN -> "showed"
            AdState.ONPAID -> "pay"
            else -> null
        }
        // An empty position leaves the ad_pos and space_id keys out of every event built below.
        val showPositionName = adMeta?.adPosition ?: ""
        evKey?.let { trackAdEvent(ad, it, showPositionName, map) }

        when (adState) {
            AdState.CLICKED -> {
                // The ad must be a BaseAd, or this cast throws ClassCastException.
                val trackedAd = ad as BaseAd
                val p = ArrayMap<String, Any>().apply {
                    trackedAd.accepts(this)
                    put("take", 0L.coerceAtLeast(0L))
                    if (showPositionName.isNotEmpty()) {
                        put("ad_pos", showPositionName)
                        put("space_id", showPositionName)
                    }
                }
                trackEvent("ad_click", "ad:sd", p)
            }

            AdState.SHOWN -> {
                val trackedAd = ad as BaseAd
                val timing = trackedAd.timing
                val p = ArrayMap<String, Any>().apply {
                    trackedAd.accepts(this)
                    // "take" is the number of milliseconds since the ad finished loading, floored
                    // at 0. A load that ended 1500 ms ago gives 1500; a loadEndTime later than now
                    // gives 0.
                    put("take", (System.currentTimeMillis() - timing.loadEndTime).coerceAtLeast(0L))
                    if (showPositionName.isNotEmpty()) {
                        put("ad_pos", showPositionName)
                        put("space_id", showPositionName)
                    }
                }
                trackEvent("ad_impression", "ad:sd", p)
            }

            // A show failure is reported under the event name "ad_close" with a take of 0.
            AdState.SHOW_FAIL -> {
                val trackedAd = ad as BaseAd
                val p = ArrayMap<String, Any>().apply {
                    trackedAd.accepts(this)
                    put("take", 0L.coerceAtLeast(0L))
                    if (showPositionName.isNotEmpty()) {
                        put("ad_pos", showPositionName)
                        put("space_id", showPositionName)
                    }
                }
                trackEvent("ad_close", "ad:sd", p)
            }

            else -> {}
        }
    }

    fun trackAdEvent(
        ad: Reportable, evKey: String,
        showPositionName: String = "",
        map: Map<String, Any> = emptyMap()
    ) {
        val st = when {
            ad is Map<*, *> -> ad["strategyType"]?.toString()
            ad is BaseAd -> ad.getExtras().second
            ad is AdSourceMeta -> ad.adType
            ad is AdStrategyMeta -> ad.strategyType
            ad is AdMeta -> ad.extMeta.adType
            else -> null
        }
        // The event name is "ad_" plus the key, so "showed" becomes "ad_showed". It is always sent
        // with scope "ad".
        val ev = "ad_$evKey"
        // The ad's own fields go in first, and the caller's map overrides them. Because the map is
        // applied again after ad_pos, a caller-supplied "ad_pos" wins over showPositionName.
        val p = ArrayMap<String, Any>().apply {
            ad.accepts(this)
            if (map.isNotEmpty()) putAll(map)
            if (showPositionName.isNotEmpty()) put("ad_pos", showPositionName)
            if (map.isNotEmpty()) putAll(map)
        }
        trackEvent(ev, "ad", p)
    }

    /**
     * One shared instance. GatesEventListener reads this listener's prefs to get the home-show
     * counter.
     */
    val listener = UgroupListener()

    object UgroupConfig {
        val ugroupStore = UgroupStore(
            "ipu:app",
            PreferenceStore.shared.getPrefs("gates:ugroup")
        )
    }

    /**
     * Params are changed in place. Later assignments overwrite same-named keys from appInfoParams.
     */
    class GatesEventListener : EventListener {
        override fun onEvent(
            event: String,
            eventScope: String,
            eventType: String,
            params: MutableMap<String, Any>
        ) {
            // initAppParams runs only while appInfoParams is empty. After the first event, the
            // cached map is reused.
            if (appInfoParams.isEmpty()) synchronized(this) { initAppParams(GatesReport) }

            params.putAll(appInfoParams)
            params["ad_ugroup"] = AdFrequencyManager.instance.lastSource.get() ?: ""
            params.putAll(params)
            params["event_scope"] = eventScope
            // This is the counter UgroupListener stores under "ev:c:app_home_show". It stays 0
            // until the first home show.
            params["gates__home_seq"] = listener.prefs.getInt("ev:c:app_home_show", 0).toString()

            AdFrequencyManager.instance.collectStats(true).let {
                val lTime = LocalClock.getLocalTime()
                var todayFirstOpen = true
                // A non-positive local time leaves todayFirstOpen as true and does not touch
                // activeDate.
                if (lTime > 0) {
                    // The timestamp is reformatted only when it changes, so repeated events with
                    // the same time skip the formatting.
                    if (activeDate.activeTimestamp != lTime) {
                        activeDate.activeTimestamp = lTime
                        activeDate.update()
                    }
                    todayFirstOpen = CalendarUtil.isSameDay(lTime).first
                }

                // The flag is true when the install counter is 0 or 1.
                params["is_first_install"] = PreferenceStore.shared.getInt("count:install:srv", 0) <= 1
                params["is_first_day"] = todayFirstOpen

                // Holds the last positive local time, formatted, or an empty string if none has
                // been seen yet.
                params["first_open_time"] = activeDate.firstOpenTime

                val store = UgroupConfig.ugroupStore
                params["active_times_all"] =
                    store.prefs.getInt(store.activeTimesAllKey, 0)
                val lastActiveTime = store.prefs.getLong(store.lastActiveTimeKey, 0)

                // 上次活跃不在今天时清零当日活跃次数
                params["active_times_today"] = if (CalendarUtil.isSameDay(lastActiveTime).first) {
                    val key = store.activeTimesTodayKey
                    store.prefs.getInt(key, 0)
                } else {
                    // Reading the value also persists the reset, so later reads return 0 until the
                    // counter is written again.
                    store.prefs.putInt(store.activeTimesTodayKey, 0)
                    0
                }

                params["ad_show_times_all"] = it.impressionTotal
                params["video_ad_show_times_all"] = it.ipuVideoTotal
                // The total is the sum of four daily counters. For example, 2 video + 1 plaque + 0
                // msg + 1 splash gives 4.
                params["ad_show_times_today"] =
                    it.ipuVideoDaily + it.ipuPlaqueDaily + it.ipuMsgDaily + it.ipuSplashDaily
                params["video_ad_show_times_today"] = it.ipuVideoDaily

                params["gates__install_count"] = PreferenceStore.shared.getInt("count:install:srv", 0)
                params["gates__install_code"] =
                    PreferenceStore.shared.getString("txt:install:code", "")
            }

        }

    }

    /**
     * activeTimestamp holds the last local time that was seen. update formats it using the
     * device's default locale and time zone.
     */
    private val activeDate = object {
        var activeTimestamp = 0L

        var firstOpenTime: String = ""

        @Synchronized
        fun update() {
            val date =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(activeTimestamp))
            firstOpenTime = date
        }
    }

    /**
     * 埋点分组上报
     */
    class UgroupListener : EventSink {

        /**
         * Returns early unless the event is a key in homeKeyMap or contains one of keyPrefixes.
         * For a home key, the persisted counter is incremented before the switch, so hitCount
         * holds the value after the increment. For example, the first "home" event gives 1.
         */
        override fun send(
            event: String,
            eventScope: String,
            eventType: String,
            params: Map<String, Any>
        ) {
            val homeKey = homeKeyMap[event]
            val matchKey = keyPrefixes.find { event.contains(it) }
            // For example, "scenes_x" has no home key but matches "scenes_" and goes on, while
            // "login" returns here.
            if (homeKey.isNullOrEmpty() && matchKey.isNullOrEmpty()) return

            var hit = false
            var hitCount = 0

            if (!homeKey.isNullOrEmpty()) {
                hitCount = prefs.getInt(homeKey, 0) + 1
                prefs.putInt(homeKey, hitCount)
            }

            when (event) {
                "app_home_show" -> {
                    // Only the first app_home_show (counter 0 to 1) sets the group and triggers a
                    // report. hit is set even when the stored value already matches.
                    if (hitCount == 1) {
                        if ("1066B_B" != PreferenceStore.shared.getString("cugroup", "")) {
                            PreferenceStore.shared.putString("cugroup", "1066B_B")
                        }
                        hit = true
                    }
                }

                "home" -> {
                    // This branch uses its own counter, separate from "ev:c:home", and increments
                    // it only when first_popup equals "show". A report is triggered only when that
                    // counter reads 1.
                    if (params["first_popup"] == "show") {
                        var seq = prefs.getInt("ev:c:home:first_popup", 0)
                        prefs.putInt("ev:c:home:first_popup", ++seq)
                        if (prefs.getInt("ev:c:home:first_popup", 0) == 1) {
                            if ("1066C_C" != PreferenceStore.shared.getString("cugroup", "")) {
                                PreferenceStore.shared.putString("cugroup", "1066C_C")
                            }
                            hit = true
                        }
                    }
                }

                "is_open_app" -> {
                    if (hitCount >= 1) {
                        if ("1066C_C" != PreferenceStore.shared.getString("cugroup", "")) {
                            PreferenceStore.shared.putString("cugroup", "1066C_C")
                            hit = true
                        }
                        // "ev:last_refresh" moves from 0 to 1 once, so this branch sets hit only
                        // on the first is_open_app event that reaches it.
                        if (prefs.getInt("ev:last_refresh", 0) == 0) {
                            prefs.putInt(
                                "ev:last_refresh",
                                prefs.getInt("ev:last_refresh", 0) + 1
                            )
                            hit = true
                        }
                    }
                }
            }

            // Keyword events trigger a report only when they change the stored cugroup value.
            if (!matchKey.isNullOrEmpty() && event.contains(matchKey)) {
                if ("1066C_C" != PreferenceStore.shared.getString("cugroup", "")) {
                    PreferenceStore.shared.putString("cugroup", "1066C_C")
                    hit = true
                }
            }

            // At most one report is triggered per event, even when several branches set hit.
            if (hit) GatesManager.triggerReport()
        }

        override fun flush() {}

        val sampler = AtomicFlag()

        /**
         * Counters are kept in the shared preference store, so they persist and are shared with
         * GatesEventListener's reads.
         */
        val prefs = PreferenceStore.shared

        /**
         * 分组配置：
         * key : 配置标识，标识某个埋点对应的打点次数值, 每一个Key对应一个配置
         */
        private val homeKeyMap: HashMap<String, String> = run {
            // "phase" only has its counter incremented. No branch handles it, so on its own it
            // never sets hit.
            val arr = arrayOf("app_home_show", "phase", "home", "is_open_app")
            val result = HashMap<String, String>()
            arr.forEach { result[it] = "ev:c:$it" }
            result
        }

        /**
         * Matching uses contains, not startsWith, so "x_B_lock_y" also matches.
         */
        private val keyPrefixes = arrayOf("scenes_", "B_lock_").toList()

    }

}
