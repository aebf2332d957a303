package app.library

import android.app.Application
import app.platform.core.ModuleRegistry
import app.service2.log.LogFactory

/**
 * Runs the start-up hooks of the built-in libraries, so each records itself in
 * [ModuleRegistry.LibraryRegistry]. Each hook runs once per process.
 */
object LibraryInitializer {
    private val logger = LogFactory.getLogger("LibraryInitializer")

    private val done = HashSet<Class<*>>()

    /**
     * Runs every initializer of [libraries] that has not run yet. A failing hook is logged and the
     * others still run, unless [strict] is set, in which case the failure is thrown.
     */
    @JvmStatic
    fun init(libraries: List<ModuleRegistry.ModuleInitializer>, app: Application, strict: Boolean) {
        for (library in libraries) {
            synchronized(done) {
                if (!done.add(library.javaClass)) return@synchronized
                try {
                    library.run()
                } catch (e: RuntimeException) {
                    if (strict) throw e
                    logger.printer.log("", "init ${library.javaClass.name} of ${app.packageName} failed: $e", null)
                }
            }
        }
    }
}
