package app.service2.initialization

import android.app.Application
import android.content.Context
import app.callback2.AppCallbackRegistry
import app.callback2.IAppCallback
import app.callback2.PriorityComparator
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
        // Each module's start-up hook, highest priority first.
        val callbacks = DRouter.build(IAppCallback::class.java).getAllService()
            .sortedWith(PriorityComparator<IAppCallback>())
        AppCallbackRegistry.lazyInstance.value.callbacks = callbacks
        val processName = getProcessName()
        val isMainProcess = processName == null || processName == packageName
        for (callback in callbacks) {
            callback.onAppInit(this, this, isMainProcess)
        }
    }
}
