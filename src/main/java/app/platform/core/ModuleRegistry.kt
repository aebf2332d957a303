package app.platform.core

/**
 * Registry of the libraries (modules) built into the app. Each module ships a [ModuleInitializer]
 * that, when run at start-up, appends its [LibraryInfo] to [LibraryRegistry.instance]; code that
 * depends on an optional module looks it up there by artifact id.
 */
object ModuleRegistry {

    /** A module's start-up hook: running it records the module in the registry. */
    interface ModuleInitializer {
        fun run()
    }

    /** Name and version of one built-in library, e.g. "com.dn.vi.gates:base", "3.0.2". */
    data class LibraryInfo(val artifactId: String, val version: String)

    /** The process-wide list of built-in libraries, in the order their initializers ran. */
    class LibraryRegistry {
        @JvmField
        val libraries: MutableList<LibraryInfo> = java.util.concurrent.CopyOnWriteArrayList()

        fun getLibs(): List<LibraryInfo> = libraries

        companion object {
            @JvmField
            val instance = LibraryRegistry()
        }
    }
}
