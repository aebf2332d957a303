/*
 * Room entity for tb_mine_liked: one row per liked goods for a user, holding the goods name, an
 * optional cover, icon and label, a type, a status and a timestamp. The updateTime property maps
 * to l_create_time, which LikedDao's status update rewrites and its list query sorts by.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(indices = [Index(value = ["l_id", "l_gid", "l_user_id"])], tableName = "tb_mine_liked")
data class LikedEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "l_id")
    var id: Long,

    @ColumnInfo(name = "l_user_id")
    var userId: String,

    @ColumnInfo(name = "l_gid")
    var goodsId: String,
    @ColumnInfo(name = "l_gname")
    var goodsName: String,

    @ColumnInfo(name = "l_gcover")
    var goodsCover: String?,

    @ColumnInfo(name = "l_gicon")
    val goodsIcon: String?,

    @ColumnInfo(name = "l_glabel")
    val goodsLabel: String?,

    @ColumnInfo(name = "l_type")
    var type: Int,
    @ColumnInfo(name = "l_status")
    var status: Int,
    @ColumnInfo(name = "l_create_time")
    var updateTime: Date,
)
