/*
 * Receives the two aliased columns, count and max_id, from EventDao.getGarbageSummary.
 */
package app.data.event

import androidx.room.ColumnInfo

data class EventGarbageSummary(
    @ColumnInfo(name = "count")
    val count: Int,
    @ColumnInfo(name = "max_id")
    val maxId: Int
)
