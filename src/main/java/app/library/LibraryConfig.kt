package app.library

import app.platform.core.ModuleRegistry
import app.service2.ServiceRouter

/**
 * The libraries (modules) built into the app that are set up at start-up: every registered
 * [ModuleRegistry.ModuleInitializer].
 */
object LibraryConfig {
    @JvmStatic
    fun list(): List<ModuleRegistry.ModuleInitializer> =
        ServiceRouter.build(ModuleRegistry.ModuleInitializer::class.java).allService
}
