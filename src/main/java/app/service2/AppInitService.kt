/*
 * Registers an app init listener whose init and attach just forward to the interface's default
 * behaviour and whose tag is AppInitService.
 */
package app.service2

import android.content.Context
import app.service2.api.base.app.AppInitListener
import app.service2.api.base.init.InitOptions
import com.didi.drouter.annotation.Service

/**
 * Declared with priority 20, while the advance config service in this code uses priority 1.
 */
@Service(cache = 2, function = [AppInitListener::class], priority = 20)
class AppInitService : AppInitListener {
    override fun init(context: Context, options: InitOptions?, isMainProcess: Boolean) {
        super.init(context, options, isMainProcess)
    }

    override fun attach(context: Context, options: InitOptions?, isMainProcess: Boolean) {
        super.attach(context, options, isMainProcess)
    }

    override fun getTag(): String {
        return "AppInitService"
    }
}
