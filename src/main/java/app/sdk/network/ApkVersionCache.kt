package app.sdk.network

/**
 * The app package's (versionCode, versionName), read once by the SDK and reported with each event.
 */
object ApkVersionCache {
    @Volatile
    var cached: Pair<Int, String>? = null
}
