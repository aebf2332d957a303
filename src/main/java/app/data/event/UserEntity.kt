/*
 * Room entity for the users table, with logout_at indexed for lookups by logout time.
 */
package app.data.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
	tableName = "users",
	indices = [
		Index("logout_at")
	]
)
class UserEntity {
	@PrimaryKey
	@ColumnInfo(name = "id")
	@JvmField var id: Int = 0

	@ColumnInfo(name = "created_at", defaultValue = "0")
	@JvmField var createdAt: Long = 0

	@ColumnInfo(name = "updated_at", defaultValue = "0")
	@JvmField var updatedAt: Long = 0

	@ColumnInfo(name = "logout_at", defaultValue = "0")
	@JvmField var logoutAt: Long = 0

	/**
	 * Text field kept apart from the integer primary key id.
	 */
	@ColumnInfo(name = "user_id")
	@JvmField var userId: String = ""

	@ColumnInfo(name = "props")
	@JvmField var props: String = ""
}
