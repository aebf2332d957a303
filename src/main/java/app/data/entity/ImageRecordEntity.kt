/*
 * Room entity for img_record, one media item per row; the updateTime property is stored in the
 * create_time column that ImageRecordDao sorts on.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Both indexes are non-unique, so the same URI can be stored more than once.
 */
@Entity(indices = [Index("img_uri"), Index(value = ["img_url"])], tableName = "img_record")
data class ImageRecordEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long,


    @ColumnInfo(name = "img_uri")
    var imageUri: String,

    @ColumnInfo(name = "img_url")
    var imageUrl: String,

    @ColumnInfo(name = "type")
    val type: Int, //1：照片  2：视频

    @ColumnInfo(name = "create_time")
    var updateTime: Date,
)
