package app.debug.ui

import app.platform.core.ModuleRegistry
import app.util.callback.H5Links
import app.util.debug.DebugFlags
import com.didi.drouter.annotation.Service

/**
 * Set up with the libraries: a debug build hands its debug panel ([DebugHost]) to
 * [H5Links.panelLiveData], which the Mine page's hidden entry and the debug tools show.
 */
@Service(function = [ModuleRegistry.ModuleInitializer::class])
class DebugPanelRegistrar : ModuleRegistry.ModuleInitializer {
    override fun run() {
        if (DebugFlags.isDebug) H5Links.panelLiveData.postValue(DebugPanel { DebugHost(it).show() })
    }
}
