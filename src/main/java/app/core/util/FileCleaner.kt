package app.core.util

import java.io.File

/** Deletes files and folders. */
object FileCleaner {

    /**
     * Deletes the file or folder at [path] with everything inside; true when nothing is left.
     */
    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return !file.exists() || file.deleteRecursively()
    }
}
