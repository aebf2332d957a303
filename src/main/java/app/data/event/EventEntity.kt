/*
 * Room entity for one recorded event row, stored in the events table with indexes on created_at
 * and flags so queries by time or flag stay cheap.
 */
package app.data.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
	tableName = "events",
	indices = [
		Index("created_at"),
		Index("flags")
	],
)
class EventEntity {
	/**
	 * Left at 0, Room assigns the next id on insert.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	@JvmField var id: Long = 0

	@ColumnInfo(name = "created_at", defaultValue = "0")
	@JvmField var createdAt: Long = 0

	@ColumnInfo(name = "created_at_utc", defaultValue = "0")
	@JvmField var createdAtUtc: Long = 0

	@ColumnInfo(name = "updated_at", defaultValue = "0")
	@JvmField var updatedAt: Long = 0

	/**
	 * EventDao treats 0 and every nonzero value as two separate groups and rewrites this column by
	 * id range.
	 */
	@ColumnInfo(name = "flags")
	@JvmField var flags: Int = 0

	@ColumnInfo(name = "user_id")
	@JvmField var userId: Int = 0

	@ColumnInfo(name = "static_p_id")
	@JvmField var staticPropId: Int = 0

	@ColumnInfo(name = "ev_name")
	@JvmField var eventName: String = ""

	@ColumnInfo(name = "ev_type")
	@JvmField var eventType: String = ""

	/**
	 * Free-form text stored as given; Room does not parse it.
	 */
	@ColumnInfo(name = "props")
	@JvmField var props: String = ""
}
