package app.image.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import app.context.AppContext
import java.io.File

/** Byte size of the content behind a file or content [Uri]. */
object UriSizes {

    /** Size of [uri]'s content in bytes, or 0 when it is unknown or cannot be read. */
    @JvmStatic
    fun size(uri: Uri): Long = try {
        when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path?.let { File(it).length() } ?: 0L
            else -> {
                val resolver = AppContext.getContext().contentResolver
                val fromQuery = resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { c ->
                    val index = c.getColumnIndex(OpenableColumns.SIZE)
                    if (index >= 0 && c.moveToFirst() && !c.isNull(index)) c.getLong(index) else null
                }
                fromQuery ?: resolver.openAssetFileDescriptor(uri, "r")?.use { it.length.coerceAtLeast(0L) } ?: 0L
            }
        }
    } catch (e: Exception) {
        0L
    }
}
