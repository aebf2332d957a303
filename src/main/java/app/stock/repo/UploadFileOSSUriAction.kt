package app.stock.repo

import android.net.Uri

/**
 * Second upload step: sends the (compressed) file behind [uri] to storage through
 * [StockRepository.uploadFileOSS] and returns its key, or null when the upload fails.
 */
class UploadFileOSSUriAction(private val uri: Uri) {

    suspend fun execute(): String? = StockRepository.uploadFileOSS(uri)
}
