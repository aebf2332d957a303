/*
 * Room entity for is_question: question text tied to a subject by subject_id, which QuestionDao
 * uses in both of its lookups.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "is_question")
data class QuestionEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long,

    @ColumnInfo(name = "subject_id")
    var subjectId: Long,

    @ColumnInfo(name = "question")
    var question: String,
)
