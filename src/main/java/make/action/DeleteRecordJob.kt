/*
 * Deletes one image record through the image record DAO when invoked from a coroutine.
 */
package make.action

import app.data.DaoProvider
import app.data.entity.ImageRecordEntity

class DeleteRecordJob(private val entity: ImageRecordEntity) {
    suspend operator fun invoke() {
        DaoProvider.getImageRecordDao().delete(entity)
    }
}
