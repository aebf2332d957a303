package app.main.common.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import app.context.AppContext

/** Resolves a file or content [Uri] to the path or name it is uploaded under. */
object UriUtils {

    /**
     * The path of a file:// uri; for a content:// uri its display name, else its last path
     * segment; null for other schemes.
     */
    @JvmStatic
    fun toPath(uri: Uri): String? = when (uri.scheme) {
        null, ContentResolver.SCHEME_FILE -> uri.path
        ContentResolver.SCHEME_CONTENT -> try {
            AppContext.getContext().contentResolver
                .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                }
        } catch (e: Exception) {
            null
        } ?: uri.lastPathSegment
        else -> null
    }
}
