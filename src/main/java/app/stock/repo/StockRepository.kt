package app.stock.repo

import android.net.Uri
import app.service2.log.LogFactory
import app.image.util.UriSizes
import app.main.common.util.UriUtils
import app.stock.api.ApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object StockRepository {

    private val logger by lazy {
        LogFactory.create("vision:stock:")
    }

    private val api by lazy {
        ApiHolder.instance.api
    }

    /**
     * Runs on the IO dispatcher. Returns null when uploadMedia gives nothing or the upload fails,
     * otherwise the response url.
     */
    suspend fun uploadFileOSS(file: File): String? = withContext(Dispatchers.IO) {
        val fileResponse = uploadMedia(file) ?: return@withContext null
        if (realUploadFileOSS(file, fileResponse)) {
            fileResponse.url
        } else null
    }

    /**
     * Unlike the File overload, this returns the response key, not the url. Returns null if the
     * path cannot be resolved.
     */
    suspend fun uploadFileOSS(uri: Uri): String? = withContext(Dispatchers.IO) {
        val path = UriUtils.toPath(uri) ?: return@withContext null
        val length = UriSizes.size(uri)
        val fileResponse = uploadMedia(path, length.toInt()) ?: return@withContext null
        if (realUploadFileOSS(uri, fileResponse)) {
            fileResponse.key
        } else null
    }

}
