package app.cache

/**
 * The app's file downloader; holds the [InitConfig] applied at start-up.
 */
class Downloader private constructor() {

    /** The applied config; null until start-up has set it. */
    @Volatile
    var config: InitConfig? = null

    companion object {
        private val holder by lazy { Downloader() }

        @JvmStatic
        fun getInstance(): Downloader = holder
    }
}
