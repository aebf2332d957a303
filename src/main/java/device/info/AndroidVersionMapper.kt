/*
 * Turns an Android SDK level into a display name: levels above 34 collapse to one label, known
 * levels map to release numbers, and the rest become Legacy.
 */
package device.info

/**
 * 根据 sdkVersion 获取android种类名
 */
object AndroidVersionMapper {

    var version = ""

    @Suppress("KotlinConstantConditions")
    fun getAndroidName(sdkVersion: Int): String {
        // Example: 35 gives Android New before the table is consulted.
        if (sdkVersion > 34) {
            return "Android New"
        }
        var versionStr = when (sdkVersion) {
            16 -> "4.1"
            17 -> "4.2"
            18 -> "4.3"
            19 -> "4.4"
            20 -> "4.4W"
            21 -> "5.0"
            22 -> "5.1"
            23 -> "6.0"
            24 -> "7.0"
            25 -> "7.1"
            26 -> "8.0"
            27 -> "8.1"
            28 -> "9"
            29 -> "10"
            30 -> "11"
            33 -> "13"
            34 -> "14"
            // Levels 31 and 32 both give 12, so 32 yields Android 12.
            31, 32 -> "12"
            else -> ""
        }
        // Levels not listed, such as 15 or 0, fall through to Legacy, giving Android Legacy.
        if (versionStr.isEmpty()) {
            versionStr = "Legacy"
        }
        return "Android $versionStr"
    }
}
