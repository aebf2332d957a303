/*
 * Room access to the static_props table: full-row insert and update, two partial updates keyed by
 * id, and reads limited to rows with id above 0.
 */
package app.data.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface StaticPropsDao {
    @Insert
    fun insert(staticProps: StaticPropsEntity)

    @Update
    fun update(staticProps: StaticPropsEntity)

    /**
     * Writes only the columns declared in StaticPropsInfoUpdate, matched by its id; other columns
     * keep their values.
     */
    @Update(entity = StaticPropsEntity::class)
    fun updateFromInfo(update: StaticPropsInfoUpdate)

    @Update(entity = StaticPropsEntity::class)
    fun updateProps(update: StaticPropsPropsUpdate)

    @Query("SELECT COUNT(id) FROM static_props WHERE id > 0")
    fun countStaticProps(): Int

    /**
     * Without ORDER BY, any matching row may come back; null when no row has id above 0.
     */
    @Query("SELECT * FROM static_props WHERE id > 0 LIMIT 1")
    fun getFirstStaticProps(): StaticPropsEntity?
}
