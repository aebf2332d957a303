/*
 * Looks up image records whose stored URI string matches the given URI and returns the DAO's list
 * unchanged.
 */
package app.face

import android.net.Uri
import app.data.DaoProvider
import app.data.entity.ImageRecordEntity

class ResultListCoroutine(private val uri: Uri) {
    suspend fun run(): List<ImageRecordEntity?>? {
        return DaoProvider.getImageRecordDao().findByUri(uri.toString())
    }
}
