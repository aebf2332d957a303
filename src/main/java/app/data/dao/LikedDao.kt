/*
 * Room DAO for each user's liked-goods rows in tb_mine_liked, keyed by goods id and user id.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.data.entity.LikedEntity
import java.util.Date

@Dao
interface LikedDao {

    @Insert
    fun insert(entity: LikedEntity): Long

    @Delete
    fun delete(entity: LikedEntity): Int

    @Update
    fun update(entity: LikedEntity): Int

    /**
     * Runs an UPDATE, not a DELETE: it sets l_status and overwrites l_create_time for the
     * goods/user pair and returns the number of rows changed. Because the list query sorts by
     * l_create_time desc, the rows it touches move to the top.
     */
    @Query("update tb_mine_liked set l_status = :status,l_create_time = :updateTime where l_gid = :goodsId and l_user_id = :userId")
    fun delete(goodsId: String, userId: String, status: Int, updateTime: Date): Int

    /** Null when that goods has no row for that user yet. */
    @Query("SELECT * FROM tb_mine_liked where l_gid = :goodsId and l_user_id = :userId")
    fun query(goodsId: String, userId: String): LikedEntity?

    @Query("SELECT * FROM tb_mine_liked order by l_create_time desc")
    fun query(): LiveData<List<LikedEntity>>
}
