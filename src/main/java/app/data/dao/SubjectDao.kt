package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import app.data.entity.SubjectEntity

@Dao
interface SubjectDao {

    /**
     * Loads the whole table in one synchronous call.
     */
    @Query("SELECT * FROM is_subject")
    fun queryAll(): List<SubjectEntity>;

    /**
     * Lookup by primary key; null when no row has that id.
     */
    @Query("SELECT * FROM is_subject where id = :subjectId")
    fun query(subjectId: Long): SubjectEntity?;
}
