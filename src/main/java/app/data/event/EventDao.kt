/*
 * Room access to the events table: rows are inserted singly, split by whether flags is 0, counted,
 * read oldest first, relabelled by id range and removed by id.
 */
package app.data.event

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface EventDao {
    @Insert
    fun insert(event: EventEntity)

    @Query("SELECT COUNT(id) AS count, MAX(id) as max_id FROM events WHERE flags <> 0")
    fun getGarbageSummary(): EventGarbageSummary

    /**
     * Returns at most limit rows with flags 0, lowest id first.
     */
    @Query("SELECT * FROM events WHERE flags = 0 ORDER BY id ASC LIMIT :limit")
    fun getGarbageEvents(limit: Int): List<EventEntity>

    @Query("SELECT COUNT(id) FROM events WHERE flags = 0")
    fun countGarbage(): Int

    /**
     * Removes every row with id at or below includeId, whatever its flags, and returns the number
     * removed.
     */
    @Query("DELETE FROM events WHERE id <= :includeId")
    fun deleteUpTo(includeId: Int): Int

    @Delete
    fun delete(event: EventEntity)

    /**
     * Both bounds are inclusive, so fromId 5 and toId 7 touch ids 5, 6 and 7; returns the updated
     * row count.
     */
    @Query("UPDATE events SET flags = :flag, updated_at = :updatedAt WHERE id >= :fromId AND id <= :toId")
    fun markFlags(fromId: Int, toId: Int, flag: Int, updatedAt: Long): Int
}
