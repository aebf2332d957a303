package com.calrinex.kv

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Reads and writes [KvEntry] rows. [KvDaoImpl] is its hand-written implementation.
 */
@Dao
interface KvDao {

    /** Every entry of one store. */
    @Query("SELECT * FROM kv_entry WHERE store_name = :store")
    fun entries(store: String): List<KvEntry>

    /** Writes an entry, replacing the one with the same store and key. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(entry: KvEntry)
}
