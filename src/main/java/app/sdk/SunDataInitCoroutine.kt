/*
 * Runs SDK startup: it records the first-init time once, initializes the event store on the store
 * dispatcher, registers a network callback when permitted, then marks the SDK ready and launches
 * the post-init work.
 */
package app.sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import app.sdk.core.initEventStore
import app.sdk.network.NetworkState
import event.store.PrefsHelper
import app.sdk.store.StoreDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun initSunData(sunData: SunDataSdk, context: Context) {
    SunDataLogTag.instance.debug("init", "start")

    // A stored value below 1000 ms counts as unset, so the timestamp is written on the first
    // launch and kept on later ones.
    if (PrefsHelper.getFirstInitTime() < 1000L) {
        val now = System.currentTimeMillis()
        PrefsHelper.prefs.edit().putLong("time:first_init", now).apply()
    }

    val eventStore = sunData.eventStore
    withContext(StoreDispatchers.scope) {
        initEventStore(eventStore)
    }

    // 仅在已授予 ACCESS_NETWORK_STATE 权限时注册网络回调，注册失败时忽略。
    val hasNetworkPerm = ContextCompat.checkSelfPermission(
        context, android.Manifest.permission.ACCESS_NETWORK_STATE
    ) == android.content.pm.PackageManager.PERMISSION_GRANTED
    if (hasNetworkPerm) {
        runCatching {
            val cb = NetworkState.NetworkStateCallback()
            val req = NetworkRequest.Builder().build()
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            cm?.registerNetworkCallback(req, cb)
        }
    }

    SunDataLogTag.instance.debug("init", "done")

    // stateFlow turns true only after the store init above has returned; the post-init work runs
    // in the SDK scope without holding up this call.
    sunData.stateFlow.value = true
    sunData.scope.launch {
        postInitCoroutine(sunData)
    }
}
