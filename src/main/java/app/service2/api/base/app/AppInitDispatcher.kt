package app.service2.api.base.app

import android.app.Application
import app.platform.core.ModuleRegistry
import app.service2.api.base.advance.AuditConfigImpl
import app.service2.modular.base.ModularBase
import com.didi.drouter.annotation.Service
import com.didi.drouter.api.DRouter

/**
 * Runs the start-up services when the libraries are set up (the splash's SDK step, after privacy
 * consent): [AppInitListener.init] on every registered listener (those registered as
 * AppInitListener, then the advance config services; highest priority first), then
 * [AppInitListener.attach] on each.
 */
@Service(function = [ModuleRegistry.ModuleInitializer::class])
class AppInitDispatcher : ModuleRegistry.ModuleInitializer {
    override fun run() {
        val app = ModularBase.app
        val processName = Application.getProcessName()
        val isMainProcess = processName == null || processName == app.packageName
        val listeners = (DRouter.build(AppInitListener::class.java).getAllService() +
            DRouter.build(AuditConfigImpl::class.java).getAllService()).distinctBy { it.javaClass }
        listeners.forEach { it.init(app, null, isMainProcess) }
        listeners.forEach { it.attach(app, null, isMainProcess) }
    }
}
