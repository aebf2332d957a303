/*
 * Builds a device description map once, on the first read of deviceInfo, holding brand, model and
 * the SDK level as a string, so API level 33 gives "33". EventManager merges this map into every
 * event.
 */
package app.event.device

import android.os.Build

class DeviceInfoHolder {
    companion object {
        val deviceInfo: Map<String, String> by lazy(DeviceInfoMapFactory)
    }

    object DeviceInfoMapFactory : () -> Map<String, String> {
        override fun invoke(): Map<String, String> {
            val map: MutableMap<String, String> = java.util.LinkedHashMap()
            map["brand"] = Build.BRAND
            map["model"] = Build.MODEL
            map["sysVer"] = Build.VERSION.SDK_INT.toString()
            return map
        }
    }
}
