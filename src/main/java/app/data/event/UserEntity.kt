package app.data.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
	"users",
	indices = [
		Index("logout_at")
	]
)
class UserEntity {
	@PrimaryKey
	@ColumnInfo("id")
	var id: Int = 0

	@ColumnInfo("created_at", defaultValue = "0")
	var createdAt: Long = 0

	@ColumnInfo("updated_at", defaultValue = "0")
	var updatedAt: Long = 0

	@ColumnInfo("logout_at", defaultValue = "o")
	var logoutAt: Long = 0

	@ColumnInfo("user_id")
	var userId: String = ""

	@ColumnInfo("props")
	var props: String = ""
}
