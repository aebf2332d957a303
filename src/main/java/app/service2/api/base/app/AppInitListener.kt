package app.service2.api.base.app

import android.content.Context
import app.service2.api.base.init.InitOptions

/**
 * A module's start-up service. When the libraries are set up [AppInitDispatcher] calls [init] and
 * then [attach] on every registered listener; both do nothing by default.
 */
interface AppInitListener {
    fun init(context: Context, options: InitOptions?, isMainProcess: Boolean) {}

    fun attach(context: Context, options: InitOptions?, isMainProcess: Boolean) {}

    fun getTag(): String
}
