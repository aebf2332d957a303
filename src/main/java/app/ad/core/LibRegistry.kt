package app.ad.core

/**
 * The libraries (ad SDKs and the like) the engine runs with, by name and version, as printed in
 * debug mode. [provider] lists them; this build registers none.
 */
class LibRegistry {
    /** One library. */
    data class Lib(val name: String, val version: String)

    /** Source of the library list. */
    fun interface Provider {
        fun libs(): List<Lib>
    }

    val provider: Provider = Provider { emptyList() }
}
