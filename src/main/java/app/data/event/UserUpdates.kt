package app.data.event

import androidx.room.ColumnInfo

/**
 * Partial rows of the users table: the columns a user-id change or a props change writes, in the
 * row whose id matches.
 */
class UserIdUpdate(@JvmField val id: Int) {
    @ColumnInfo(name = "user_id") @JvmField var userId: String = ""
    @ColumnInfo(name = "updated_at") @JvmField var updatedAt: Long = 0
}

class UserPropsUpdate(@JvmField val id: Int) {
    @ColumnInfo(name = "props") @JvmField var props: String = ""
    @ColumnInfo(name = "updated_at") @JvmField var updatedAt: Long = 0
}
