/*
 * Room DAO that exposes, as observable LiveData, the is_answer row matched by both subject id and
 * answer id.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.data.entity.AnswerEntity

@Dao
interface AnswerDao {

    @Query("SELECT * FROM is_answer where subject_id = :subjectId and answer_id = :answerId")
    fun queryAnswerLive(subjectId: Long, answerId: Long): LiveData<AnswerEntity>;
}
