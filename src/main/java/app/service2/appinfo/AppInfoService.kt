package app.service2.appinfo

import android.content.Context

/** Service giving the app's [AppInfo]; null when it can't be read. */
interface AppInfoService {
    fun getAppInfo(context: Context): AppInfo?
}
