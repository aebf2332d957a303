package app.sdk.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

/**
 * Network checks for the SunData SDK: whether a send can go out now and the network label
 * ("WIFI", "2G".."5G", "NULL") reported with each event.
 */
object NetworkState {
    /** Last label worked out; "NULL" or empty means look again on the next event. */
    @Volatile
    var cachedNetwork: String? = null

    fun hasNetworkPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_NETWORK_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    @Suppress("DEPRECATION")
    fun isNetworkConnected(cm: ConnectivityManager): Boolean {
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * True when a connection is up. Without the permission to ask, the send is attempted and its
     * own error path decides.
     */
    fun isAvailable(context: Context): Boolean {
        if (!hasNetworkPermission(context)) {
            return true
        }
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        return runCatching { isNetworkConnected(cm) }.getOrDefault(true)
    }

    /** Mobile generation of the active connection; "UNKNOWN" when the radio type can't be read. */
    @Suppress("DEPRECATION", "MissingPermission")
    fun getNetworkType(context: Context, tm: TelephonyManager, cm: ConnectivityManager): String {
        val type = runCatching { cm.activeNetworkInfo?.subtype ?: tm.networkType }
            .getOrDefault(TelephonyManager.NETWORK_TYPE_UNKNOWN)
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "UNKNOWN"
        }
    }

    /** Drops the cached label whenever the network comes or goes, so the next event looks again. */
    class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            cachedNetwork = null
        }

        override fun onLost(network: Network) {
            cachedNetwork = "NULL"
        }
    }
}
