/*
 * Room DAO that observes, as LiveData, all is_question_sub rows sharing both a subject id and a
 * question id.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.data.entity.QuestionSubEntity

@Dao
interface QuestionSubDao {

    @Query("SELECT * FROM is_question_sub where subject_id = :subjectId and question_id = :questionId")
    fun queryBySubjectAndQuestionLive(subjectId: Long, questionId: Long): LiveData<List<QuestionSubEntity>>?;
}
