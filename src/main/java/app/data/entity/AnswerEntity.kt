package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is the generated row key. answer_id is a separate value, and AnswerDao looks rows up by it
 * together with subject_id.
 */
@Entity(tableName = "is_answer")
data class AnswerEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long,

    @ColumnInfo(name = "subject_id")
    var subjectId: Long,


    @ColumnInfo(name = "answer_id")
    var answerId: Long,

    @ColumnInfo(name = "answer")
    var answer: String,
)
