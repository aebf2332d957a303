/*
 * ImageCompressor's main-thread progress hooks: start, each indexed result, or an error.
 */
package app.image.compress

import android.net.Uri

interface CompressCallback {
    fun onError(throwable: Throwable?)

    fun onStart()

    fun onSuccess(index: Int, uri: Uri?)
}
