/*
 * Suspends while the given block runs on the result Uri.
 */
package app.util.callback

import android.net.Uri

suspend fun compressImageCoroutine(block: suspend (Uri) -> Unit, result: Uri) {
    return block(result)
}
