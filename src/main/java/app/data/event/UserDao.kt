/*
 * Room access to the users table: insert a row, or look one up by id and get null when absent.
 */
package app.data.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface UserDao {
    /**
     * Default conflict handling aborts, so inserting an id that already exists throws.
     */
    @Insert
    fun insert(user: UserEntity)

    @Query("SELECT * FROM users WHERE id = :id LIMIT 1")
    fun getUser(id: Int): UserEntity?
}
