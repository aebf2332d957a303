/*
 * Partial row for StaticPropsDao.updateProps that writes only props and updated_at for the row
 * with this id.
 */
package app.data.event

import androidx.room.ColumnInfo

class StaticPropsPropsUpdate(@JvmField val id: Int) {
        @ColumnInfo(name = "updated_at") @JvmField var updatedAt: Long = 0
        @ColumnInfo(name = "props") @JvmField var props: String = ""
}
