package app.service2.meta

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's configuration values from the manifest's application meta-data. */
object ConfigReader {
    /** The value under [key] as text, or [defValue] when it is missing or unreadable. */
    @JvmStatic
    fun read(context: Context, key: String, defValue: String?): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString() ?: defValue
        } catch (e: Exception) {
            defValue
        }
    }
}
