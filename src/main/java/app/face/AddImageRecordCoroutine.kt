/*
 * Inserts a new image record for a URI only when the DAO lookup returns null or an empty list. The
 * lookup runs on the IO dispatcher through ResultListCoroutine. If a record already exists, it
 * logs and skips. Any exception is printed, not rethrown.
 */
package app.face

import android.net.Uri
import app.service2.log.LogFactory
import app.data.DaoProvider
import app.data.entity.ImageRecordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class AddImageRecordCoroutine(private val uri: Uri, private val fileName: String, private val type: Int) {
    suspend fun run() {
        try {
            val records = withContext(Dispatchers.IO) { ResultListCoroutine(uri).run() }
            if (records.isNullOrEmpty()) {
                DaoProvider.getImageRecordDao()
                    .insert(ImageRecordEntity(0L, uri.toString(), fileName, type, Date()))
            } else {
                LogFactory.scoped("vision:").logger.error("", "已存在，不继续插入该uri", null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
