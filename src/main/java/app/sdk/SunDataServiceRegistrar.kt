/*
 * Registered through DRouter's @Service annotation as a ModuleInitializer. When the platform runs
 * it, it adds this library's coordinate and version string to the shared LibraryRegistry list.
 */
package app.sdk

import app.platform.core.ModuleRegistry.LibraryInfo
import app.platform.core.ModuleRegistry.LibraryRegistry
import app.platform.core.ModuleRegistry.ModuleInitializer
import com.didi.drouter.annotation.Service

/**
 * 要嵌入的模块，可以使用DRouter组件的注入功能
 */
@Service(function = [ModuleInitializer::class])
class SunDataServiceRegistrar : ModuleInitializer {
    override fun run() {
        LibraryRegistry.instance.libraries.add(
            LibraryInfo(
                "com.dn.vi.gates.event:event-sundata", "3.0.2.20230727_1"
            )
        )
    }
}
