/*
 * Deletes the compressed image and video directories under the context's directory path.
 * runCatching returns any failure as a Result instead of throwing it.
 */
package app.face

import android.content.Context
import common.utils.ActivityUtils
import app.core.util.FileCleaner

class DeleteCompressFileCoroutine(private val context: Context) {
    suspend fun run() = runCatching {
        FileCleaner.delete(ActivityUtils.getDirPath(context, "littlesweeet_compress_image"))
        FileCleaner.delete(ActivityUtils.getDirPath(context, "littlesweeet_compress_video"))
    }
}
