/*
 * Room DAO for img_record: insert returns the new row id, delete returns the number of rows
 * removed, and the full list is observed as LiveData with the newest create_time first.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.data.entity.ImageRecordEntity

@Dao
interface ImageRecordDao {

    @Insert
    fun insert(entity: ImageRecordEntity): Long

    @Delete
    fun delete(entity: ImageRecordEntity): Int

    /**
     * Returns every match, or an empty list, because the img_uri index is not unique.
     */
    @Query("SELECT * FROM img_record where img_uri = :uriString")
    fun findByUri(uriString: String): List<ImageRecordEntity>

    @Query("SELECT * FROM img_record order by create_time desc")
    fun query(): LiveData<List<ImageRecordEntity>>
}
