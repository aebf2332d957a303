/*
 * Room database with a single KvEntry table reached through kvDao, at schema version 2 with schema
 * export off.
 */
package com.calrinex.kv

import androidx.room.Database
import androidx.room.RoomDatabase
import com.calrinex.kv.KvDao
import com.calrinex.kv.KvEntry

@Database(
    entities = [KvEntry::class],
    version = 2,
    exportSchema = false
)
abstract class KvDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
