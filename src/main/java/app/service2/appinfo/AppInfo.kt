package app.service2.appinfo

/** The app's identity as sent to the backend and the web pages: product id, channel, version. */
data class AppInfo(val pid: String, val channel: String, val version: Int)
