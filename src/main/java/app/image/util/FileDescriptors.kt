package app.image.util

import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.context.AppContext
import java.io.File

/** Opens a [ParcelFileDescriptor] for a file or content [Uri]. */
object FileDescriptors {

    /**
     * Opens [uri] with [mode] ("r" when empty); null when it cannot be opened.
     */
    @JvmStatic
    fun openFileDescriptor(uri: Uri, mode: String): ParcelFileDescriptor? {
        val m = mode.ifEmpty { "r" }
        return try {
            when (uri.scheme) {
                null, ContentResolver.SCHEME_FILE -> uri.path?.let {
                    ParcelFileDescriptor.open(File(it), ParcelFileDescriptor.parseMode(m))
                }
                else -> AppContext.getContext().contentResolver.openFileDescriptor(uri, m)
            }
        } catch (e: Exception) {
            null
        }
    }
}
