package app.ad.core

/**
 * The libraries (ad SDKs and the like) the engine runs with, by name and version, as printed in
 * debug mode. [provider] lists them; by default it lists what was [register]ed.
 */
class LibRegistry {
    /** One library. */
    data class Lib(val name: String, val version: String)

    /** Source of the library list. */
    fun interface Provider {
        fun libs(): List<Lib>
    }

    private val registered = ArrayList<Lib>()

    var provider: Provider = Provider { synchronized(registered) { registered.toList() } }

    fun register(name: String, version: String) {
        synchronized(registered) { registered.add(Lib(name, version)) }
    }
}
