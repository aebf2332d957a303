/*
 * Room entity for is_question_sub: each row belongs to one subject and one question, carries a
 * question_item string, and may hold a next_question_id and an answer_id, either of which can be
 * null.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "is_question_sub")
data class QuestionSubEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long,

    @ColumnInfo(name = "subject_id")
    var subjectId: Long,

    @ColumnInfo(name = "question_id")
    var questionId: Long,

    @ColumnInfo(name = "question_item")
    var questionItem: String,

    @ColumnInfo(name = "next_question_id")
    var nextQuestionId: Long?,

    @ColumnInfo(name = "answer_id")
    var answerId: Long?,
)
