/*
 * Room lookups into is_question, each returning null when no row matches.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import app.data.entity.QuestionEntity

@Dao
interface QuestionDao {

    /**
     * LIMIT 1 has no ORDER BY, so SQLite decides which of the subject's questions comes back.
     */
    @Query("SELECT * FROM is_question where subject_id = :subjectId limit 1")
    fun findFirstBySubject(subjectId: Long): QuestionEntity?;

    @Query("SELECT * FROM is_question where id = :questionId and subject_id = :subjectId")
    fun findByIdAndSubject(questionId: Long, subjectId: Long): QuestionEntity?;
}
