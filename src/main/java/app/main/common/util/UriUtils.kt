package app.main.common.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import app.context.AppContext

/** Resolves a file or media-store [Uri] to a path on disk. */
object UriUtils {

    /**
     * The file path behind [uri]: the path of a file:// uri, the DATA column of a content:// uri,
     * or null when the uri has none or cannot be read.
     */
    @JvmStatic
    fun toPath(uri: Uri): String? = when (uri.scheme) {
        null, ContentResolver.SCHEME_FILE -> uri.path
        ContentResolver.SCHEME_CONTENT -> try {
            AppContext.getContext().contentResolver
                .query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                }
        } catch (e: Exception) {
            null
        }
        else -> null
    }
}
