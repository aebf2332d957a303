package app.cache

import android.content.Context
import app.cache.disk.FileCache

/**
 * Set-up of the [Downloader]: debug flag, application context and the cache folders it keeps
 * files in. Each folder gets its [FileCache] when the config is applied.
 */
class InitConfig(folders: List<Folder>?) {

    var isDebug: Boolean = false

    var context: Context? = null

    /** The cache folders; none when the constructor got null. */
    val folders: List<Folder> = folders ?: emptyList()

    /** One cache folder: its path, the most files it keeps, and its cache once set up. */
    class Folder(val path: String, val count: Int) {
        var cache: FileCache? = null
    }
}
