package app.service2.initialization

import android.app.Application
import android.content.Context
import app.context.AppContext
import app.service2.modular.base.ModularBase
import com.alibaba.android.arouter.launcher.ARouter
import com.didi.drouter.api.DRouter

/**
 * Base of the app's Application; the app class extends it and does its own start-up in onCreate.
 */
open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The holders of the Application are set before any other start-up code runs.
        AppContext.init(this)
        ModularBase.app = this
    }

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        DRouter.init(this)
    }
}
