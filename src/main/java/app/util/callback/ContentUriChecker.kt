/*
 * Filters image Uris for compression, rejecting null Uris and any whose extension ends in gif. The
 * extension comes from the content resolver's display name, with the Uri string as a fallback. The
 * lookup is wrapped in a permission check, and the Uri is revoked afterwards whenever that check
 * did not report a held permission.
 */
package app.util.callback

import android.net.Uri
import android.provider.OpenableColumns
import app.image.compress.UriFilter
import app.image.util.UriPermissions
import app.service2.modular.base.ModularBase
import java.util.Locale

class ContentUriChecker : UriFilter {

    override fun accept(uri: Uri?): Boolean {
        if (uri == null) return false
        var name = ""
        var present = false
        var failed = false
        try {
            present = UriPermissions.hasPermission(uri)
            name = resolveExtension(uri)
        } catch (e: Throwable) {
            UriPermissions.logger().error("giveUriPermission Error " + e.message)
            failed = true
        } finally {
            // This runs even when the check threw, so a false or failed hasPermission always leads
            // to a revoke attempt, and revoke swallows its own errors.
            if (!present) revoke(uri)
        }
        // after a failure the lookup is run once more, outside the permission guard
        if (failed) {
            // If this retry throws as well, only the Uri string supplies the extension.
            name = runCatching { resolveExtension(uri) }.getOrElse { uri.toString().extension() }
        }
        // An empty name passes, so Uris with no readable extension are accepted.
        return !name.endsWith("gif")
    }

    private fun resolveExtension(uri: Uri): String {
        var name = getFileName(uri).extension()
        if (name.isBlank()) {
            name = uri.toString().extension()
        }
        return name
    }

    private fun getFileName(uri: Uri): String {
        val cursor = ModularBase.app.contentResolver.query(uri, null, null, null, null) ?: return ""
        return cursor.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // When the display name column is missing the index is -1, so column 0 is read
                // instead.
                it.getString(columnIndex.coerceAtLeast(0))
            } else {
                ""
            }
        }
    }

    private fun String.extension(): String {
        if (this.isBlank()) return ""
        val index = lastIndexOf('.')
        if (index == -1) return ""
        // For example "IMG.Photo.JPG" yields "jpg", and a name with no dot yields an empty string.
        return substring(index + 1).lowercase(Locale.getDefault())
    }

    private fun revoke(uri: Uri) {
        try {
            UriPermissions.revoke(uri)
        } catch (error: Throwable) {
            UriPermissions.logger().error("revokeUriPermission Error " + error.message)
        }
    }

}
