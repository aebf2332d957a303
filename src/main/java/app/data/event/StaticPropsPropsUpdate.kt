package app.data.event

import androidx.room.ColumnInfo

/**
 * updateProps changes only props and updated_at, in the row with this id.
 */
class StaticPropsPropsUpdate(val id: Int) {
        @ColumnInfo(name = "updated_at") var updatedAt: Long = 0
        @ColumnInfo(name = "props") var props: String = ""
}
