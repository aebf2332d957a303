package com.calrinex.kv

import androidx.room.Database
import androidx.room.RoomDatabase
import app.service2.kv.KvDao
import app.service2.kv.KvEntry

/**
 * Changing KvEntry's schema needs a version bump and a migration.
 */
@Database(
    entities = [KvEntry::class],
    version = 2,
    exportSchema = false
)
abstract class KvDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
