/*
 * Event sink that enriches each accepted event with the network type, session id, activity time
 * and app version, notifies the SDK listeners, then passes the event to collectEvent on the SDK
 * handler scope. Events named in eventSet, or with scope "ad", are dropped, and the drop is logged
 * in debug mode. The network label is kept in NetworkState.cachedNetwork and the package version
 * pair in ApkVersionCache, so later events reuse them. After a send, scopes that
 * EventReporter.isAdScope accepts cause an immediate collector flush.
 */
package app.sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.collection.ArrayMap
import app.event.EventManager
import app.event.EventReporter
import app.event.EventSink
import app.sdk.core.collectEvent
import app.sdk.network.ApkVersionCache
import app.sdk.network.NetworkState
import event.store.PrefsHelper
import kotlinx.coroutines.launch

internal class EventDelegate : EventSink {

    private val eventSet = hashSetOf("ad_load")

    override fun send(event: String, eventScope: String, eventType: String, map: Map<String, Any>) {
        // An event goes on only if its name is not in eventSet and its scope is not exactly "ad";
        // either match takes the else branch, which returns before the flush check.
        if (!eventSet.contains(event) && eventScope != "ad") {
            val sd = SunDataSdk.getInstance()
            if (event.isEmpty()) {
                SunDataLogTag.instance.warn("send", "event name is empty")
            } else {
                val collector = sd.eventCollector
                val batchSize = sd.eventStore.limits.batchSize
                val maxRetryCount = sd.eventUploader.config.retryCount
                // The new map keeps the added keys out of the caller's map; the listeners and the
                // launched coroutine share this one instance.
                val attributes = ArrayMap<String, Any>(map.size)
                attributes.putAll(map)
                val stat = collector.statHolder
                val state = SunDataSdk.getInstance()
                val context = state.context
                val appInfo = state.appInfo
                val hostContext = SunDataSdk.getInstance().context
                val network = try {
                    when {
                        // A cached label other than "NULL" is reused without asking the system,
                        // while "NULL" forces a fresh lookup on every event.
                        !TextUtils.isEmpty(NetworkState.cachedNetwork) && NetworkState.cachedNetwork != "NULL" -> {
                            NetworkState.cachedNetwork
                        }

                        !NetworkState.hasNetworkPermission(hostContext) -> {
                            NetworkState.cachedNetwork = "NULL"
                            "NULL"
                        }

                        else -> {
                            val cm = hostContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            when {
                                !NetworkState.isNetworkConnected(cm) -> {
                                    NetworkState.cachedNetwork = "NULL"
                                    "NULL"
                                }

                                else -> {
                                    // If there is no active network or no capabilities, the Wi-Fi
                                    // test gives false and the telephony lookup below sets the
                                    // label.
                                    val active = cm.activeNetwork
                                    val netInfo = active?.let { cm.getNetworkCapabilities(it) }
                                    when {
                                        netInfo?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false -> {
                                            NetworkState.cachedNetwork = "WIFI"
                                            "WIFI"
                                        }

                                        else -> {
                                            val tm = hostContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                            NetworkState.getNetworkType(hostContext, tm, cm).also { NetworkState.cachedNetwork = it }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception during the lookup gives "NULL" and also resets the cache, so
                    // the next event tries again.
                    NetworkState.cachedNetwork = "NULL"
                    "NULL"
                }
                attributes.put("device_network", network)
                // The session id is 0 when no value has been stored.
                attributes.put("sun__session_id", PrefsHelper.prefs.getInt("session:id", 0))
                attributes.put("sun__active_utc", stat.cache.query(PrefsHelper.getFirstInitTime()))

                // Package info is read once and cached; a failed read gives version code 0 and an
                // empty name without caching it, so the next event retries the read.
                val versionPair = ApkVersionCache.cached ?: try {
                    val info = context.packageManager.getPackageInfo(context.packageName, 0)
                    Pair(info.versionCode, info.versionName).also { ApkVersionCache.cached = it }
                } catch (_: Throwable) {
                    Pair(0, "")
                }
                val appVersion = appInfo.version
                // A non-empty appInfo.version overrides the package versionName, but the version
                // code always comes from the package pair.
                if (appVersion == null || appVersion.isEmpty()) {
                    attributes.put("apk_version", versionPair.second)
                } else {
                    attributes.put("apk_version", appInfo.version)
                }
                attributes.put("apk_version_code", versionPair.first)

                // Listeners run on the calling thread before the coroutine is launched, so they
                // see the map before collectEvent does.
                for (listener in SunDataSdk.getInstance().listeners) {
                    listener.onEventCollected(event, attributes)
                }
                // batchSize and maxRetryCount were read before the launch, and the coroutine uses
                // those values.
                SunDataSdk.getInstance().handlerHolder.scope.launch {
                    collectEvent(event, eventType, batchSize, maxRetryCount, attributes, collector)
                }
            }
        } else {
            if (EventManager.getInstance().isDebug) {
                SunDataLogTag.instance.debug("delegate", "ignore event " + event)
            }
            return
        }

        if (EventReporter.isAdScope(eventScope)) {
            val sd2 = SunDataSdk.getInstance()
            sd2.eventCollector.flush()
        }
    }

    override fun flush() {
        val sd = SunDataSdk.getInstance()
        sd.eventCollector.flush()
    }

}
