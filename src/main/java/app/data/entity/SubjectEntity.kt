/*
 * Room entity for is_subject: one row per subject with a title, an intro, and integer test count,
 * estimated time and image id. SubjectDao reads all rows or one row by id.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "is_subject")
data class SubjectEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long,

    @ColumnInfo(name = "test_title")
    var testTitle: String,

    @ColumnInfo(name = "test_intro")
    var testIntro: String,

    @ColumnInfo(name = "test_count")
    var testCount: Int,

    @ColumnInfo(name = "estimated_time")
    var estimatedTime: Int,

    @ColumnInfo(name = "image_id")
    var imageId: Int,
)
